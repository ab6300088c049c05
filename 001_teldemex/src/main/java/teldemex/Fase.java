/*
 * Tracks the current level, its enemy count and a countdown clock, and draws the level's
 * background with the level number and the remaining time. setNivelFase must run before draw,
 * because it loads the background and sets the enemy count and starting time for levels 1 to 5.
 * step turns elapsed milliseconds into one-second ticks that subtract from the clock. The level
 * number is static, so every Fase instance reads the same value.
 */
package teldemex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.sql.Time;

import javaPlay.GameObject;
import javaPlay.Sprite;

public class Fase extends GameObject {
	
	private Sprite background;
	/**
	 * Static, so the level set on one instance is seen by every other instance, such as the one in
	 * the level screen.
	 */
	private static int nivelFase;
	private int numeroInimigos;
	private Time tempoFinal = new Time(0, 0, 0);
	
	/**
	 * Seconds gathered since the last tick; TempoLong holds the clock in milliseconds, and
	 * tempoFinal mirrors it for display.
	 */
	private float Tempo = 0;
	private long TempoLong = 0;

	public Fase() {
		
	}
	@Override
	public void step(long timeElapsed) {
		
		// Example: at 16 ms per step, Tempo first passes 1 after 63 steps (1.008 s). One second
		// then comes off the clock and the extra 8 ms are dropped, so ticks run slightly slower
		// than real seconds.
		Tempo += (float) timeElapsed / 1000;
		
		if (Tempo > 1) {
			TempoLong -= 1000;
			
			tempoFinal.setTime(TempoLong);
			Tempo = 0;
		}		
	}

	@Override
	public void draw(Graphics g) {
		
		background.draw(g, 0, 0);
		
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, 18));
		g.drawString("Nível: " + String.valueOf(nivelFase), 680, 61);
		
		g.setColor(Color.yellow);
		g.drawString("Tempo: " + tempoFinal.toString() , 340, 61);
		
		g.setColor(Color.WHITE);
		
	}
	public void avancaFase() //  Aumenta a fase
	{
		setNivelFase(getNivelFase() + 1);
	}
	public Sprite getBackground() {
		return background;
	}
	public void setBackground(String arquivo, int numeroSprites, int largura, int altura) {

		this.background = new Sprite(arquivo, numeroSprites, largura, altura);
	}
	public int getNivelFase() {
		return nivelFase;
	}
	public void setNivelFase(int nivelFase) {
		Fase.nivelFase = nivelFase;
		// A level outside 1 to 5 changes only the stored number and leaves the background, enemy
		// count and clock as they were.
		switch(nivelFase)
		{
		case 1:
			this.setBackground("Terreno_Fase(1).png",1,800,600);
			this.setNumeroInimigos(NumerosControle.INIMIGOS_FASE_1); 
			this.setTempoFinal(0, 0, 20);
			break;
		case 2:
			this.setBackground("Terreno_Fase(2).png",1,800,600);
			this.setNumeroInimigos(NumerosControle.INIMIGOS_FASE_2); 
			this.setTempoFinal(0, 0, 20);
			break;
		case 3:
			this.setBackground("Terreno_Fase(3).png",1,800,600);
			this.setNumeroInimigos(NumerosControle.INIMIGOS_FASE_3); 
			this.setTempoFinal(0, 0, 20);
			break;
		case 4:
			this.setBackground("Terreno_Fase(4).png",1,800,600);
			this.setNumeroInimigos(NumerosControle.INIMIGOS_FASE_4); 
			this.setTempoFinal(0, 0, 20);
			break;
		case 5:
			this.setBackground("Terreno_Fase(5).png",1,800,600);
			this.setNumeroInimigos(NumerosControle.INIMIGOS_FASE_5);
			this.setTempoFinal(0, 0, 40);
			break;		
		}
	}
	public int getNumeroInimigos() {
		return numeroInimigos;
	}
	
	public void setNumeroInimigos(int numeroInimigos) {
		this.numeroInimigos = numeroInimigos;
	}

	/**
	 * Copies the clock's millisecond value into TempoLong, so the countdown in step starts from
	 * this time.
	 */
	public void setTempoFinal(int horas, int minutos, int segundos) {
		this.tempoFinal.setHours(horas);
		this.tempoFinal.setMinutes(minutos);
		this.tempoFinal.setSeconds(segundos);
		this.TempoLong = tempoFinal.getTime();
	}
	
	/**
	 * Returns only the seconds field of the clock, from 0 to 59, not a total in seconds.
	 */
	public long getTime() {
		return tempoFinal.getSeconds();
	}
	
}

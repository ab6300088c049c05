package teldemex;

import java.awt.Color;
import java.awt.Graphics;

import javaPlay.GameObject;
import javaPlay.Sprite;

/**
 * Boss that chases the player's stored position each step and draws its own health bar.
 */
public class Boss extends GameObject {

	private Sprite boss; // Vetor de sprites (animações do personagem)
	private Sprite hp;
	/**
	 * Frame index chosen by the movement code and applied to the sprite on each draw.
	 */
	private int FrameAtual;

	private int FrameAtualHp;
	private int bossEixo;
	private boolean andarLivre = true;
	private int vidas = 6;
	/**
	 * Step counter that paces the two-frame walking animation.
	 */
	private int contadorPassos = 0;


	/**
	 * Walking frames come in pairs. Each constant is the first frame and the constant plus one is
	 * the second.
	 */
	private final int DOWN_FRAME = 6;
	private final int DOWN_FRAME_2 = 7;
	private final int UP_FRAME = 2;
	private final int RIGHT_FRAME = 4;
	private final int LEFT_FRAME = 0;
	

	public Boss() {

	}

	public Boss(int coordenadaX, int coordenadaY) {

		this.x = coordenadaX;
		this.y = coordenadaY;


	}
	public void setBoss(String arquivo, int numeroSprites, int largura, int altura) {

		this.boss = new Sprite(arquivo, numeroSprites, largura, altura);
	}

	public Sprite getBoss() {
		return this.boss;
	}	
	
	public void setHp(String arquivo, int numeroSprites, int largura, int altura) {

		this.hp = new Sprite(arquivo, numeroSprites, largura, altura);
	}

	public Sprite getHp() {

		return this.hp;
	}

	public void setFrameAtual(int FrameAtual) {

		this.FrameAtual = FrameAtual;
	}

	public void setFrameAtualHp(int FrameAtualHp) {

		this.FrameAtualHp = FrameAtualHp;
	}

	public int getVidas() {
		return vidas;
	}

	public void setVidas(int vidas) {
		this.vidas = vidas;
	}

	@Override
	public void step(long timeElapsed) {
movimentoBoss();
	}

	/**
	 * The sprites must be set through setBoss and setHp before the first draw.
	 */
	@Override
	public void draw(Graphics g) {
		//Animação para o boss
		boss.setCurrAnimFrame(FrameAtual); // Seta o frame atual do Personagem
		boss.draw(g, this.x, this.y);
		
		//Animação da barra de vida do boss
		hp.setCurrAnimFrame(FrameAtualHp);
		// The health bar and its label are drawn at fixed screen positions, not relative to the
		// boss.
		hp.draw(g, 325, 560);
		g.setColor(Color.red);
		g.drawString("FEIJAN: ", 260, 603);
		g.setColor(Color.white);

	}
	/**
	 * Moves one pixel per axis per step toward the player, so diagonal chasing moves along both
	 * axes in the same step.
	 */
	public void movimentoBoss() {
		contadorPassos++;
		if (this.x < TelaJogar.xPlayer && isAndarLivre()) { // Se estiver livre move para a direita
			this.x++;
			// The frame alternates: after 5 steps it shows the base frame, and after 15 steps on
			// the base frame it shows base plus one and resets the counter.
			if(this.FrameAtual == RIGHT_FRAME && contadorPassos >= 15)
			{
				setFrameAtual(RIGHT_FRAME + 1);
			    contadorPassos = 0;	
			}
			else if (contadorPassos >= 5) {
				setFrameAtual(RIGHT_FRAME);
			}
		}
		if (this.x > TelaJogar.xPlayer && isAndarLivre()) { // Move para o esquerda
			this.x--;
			if(this.FrameAtual == LEFT_FRAME && contadorPassos >= 15)
			{
				setFrameAtual(LEFT_FRAME + 1);
			    contadorPassos = 0;	
			}
			else if (contadorPassos >= 5) {
				setFrameAtual(LEFT_FRAME);
			}
		}
	
		if (this.y > TelaJogar.yPlayer && isAndarLivre()) { // Se estiver livre move para o norte
			this.y--;
			if(this.FrameAtual == UP_FRAME && contadorPassos >= 15)
			{
				setFrameAtual(UP_FRAME + 1);
			    contadorPassos = 0;	
			}
			else if (contadorPassos >= 5) {
				setFrameAtual(UP_FRAME);
			}
		}
		// Moving south picks between two frame sets depending on whether the boss is right of or
		// left of the player; when x is equal the first set wins.
		if(this.y < TelaJogar.yPlayer && this.x >= TelaJogar.xPlayer && isAndarLivre()) 
		{
			this.y++; //Se estiver livre move para o sul
			if(this.FrameAtual == DOWN_FRAME && contadorPassos >= 15)
			{
				setFrameAtual(DOWN_FRAME + 1);
			    contadorPassos = 0;	
			}
			else if (contadorPassos >= 5) {
				setFrameAtual(DOWN_FRAME);
			}
		}
		else if(this.y < TelaJogar.yPlayer && this.x <= TelaJogar.xPlayer && isAndarLivre()) 
		{
			
			this.y++; //Se estiver livre move para o sul
			if(this.FrameAtual == DOWN_FRAME_2 && contadorPassos >= 15)
			{
				setFrameAtual(DOWN_FRAME_2 + 1);
			    contadorPassos = 0;	
			}
			else if (contadorPassos >= 5) {
				setFrameAtual(DOWN_FRAME_2);
			}
		}

	}
	/**
	 * A roll of 0 matches no branch and leaves the position and frame unchanged.
	 */
	public void posicaoBoss() //Posição inicial de acordo com o gerador de números aleatórios 
	{
		
		int randomico = (int) ( Math.random() * 40 ); // Gera um número aleatório de 0 a 39 (posição inicial do boss)
		// The upper bound 40 is never reached, because the roll is at most 39.
		if(randomico <=  40 && randomico >= 31 ) //4 possíveis locais de spawn
		{
			setFrameAtual(RIGHT_FRAME);
			// y falls in 50 to 502. For example, a random value of 0.5 gives 276.
			this.y = (int) ( Math.random() * 453 + 50); // Valor aleatório de y, x sempre 50 pois está preso à borda esquerda
			this.x = NumerosControle.BORDA_ESQUERDA;
			this.bossEixo=4;
		}
		else if (randomico <=  30 && randomico >= 21 )
		{
			setFrameAtual(LEFT_FRAME);
			this.y =  (int) ( Math.random() * 453 + 50); // Valor aleatório de y, x sempre 703 pois está preso à borda direita
			this.x = 703;
			this.bossEixo=0;
			
		}
		
		else if(randomico <=  20 && randomico >= 11 )
		{
			setFrameAtual(DOWN_FRAME);
			// x falls in 50 to 705.
			this.x =  (int) ( Math.random() * 656 + 50); // Valor aleatório de x, y sempre 50 pois está preso à borda de cima
			this.y = NumerosControle.BORDA_SUPERIOR;
			this.bossEixo=6;
		}
		else if (randomico <=  10 && randomico >= 1 )
		{
			setFrameAtual(UP_FRAME);
			this.x = (int) ( Math.random() * 656 + 50);// Valor aleatório de x, y sempre 507 pois está preso à borda de baixo
			this.y = 507;
			this.bossEixo=2;

		}
	}
	public boolean isAndarLivre() {
		return andarLivre;
	}

	public void setAndarLivre(boolean andarLivre) {
		this.andarLivre = andarLivre;
	}

}

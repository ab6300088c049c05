/*
 * Win screen that draws the final score over a background image. Escape closes the game, and Enter
 * zeroes the score and registers a fresh play screen. It reads the score through its own Player
 * instance, which works because Player keeps the score in a static field.
 */
package teldemex;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javaPlay.GameEngine;
import javaPlay.GameStateController;
import javaPlay.Keyboard;
import javaPlay.Sprite;

public class TelaGanhar implements GameStateController {

	Sprite sprite;

	Player player = new Player();

	@Override
	public void load() {

		sprite = new Sprite("Tela_Ganhar.png", 1, 800, 600);

	}

	@Override
	public void unload() {

	}

	@Override
	public void start() {

	}

	@Override
	public void stop() {

	}

	@Override
	public void step(long timeElapsed) {

		Keyboard k = GameEngine.getInstance().getKeyboard();

		// Caso for pressionada a tecla Escape o jogo se fecha
		if (k.keyDown(KeyEvent.VK_ESCAPE)) {
			GameEngine.getInstance().requestShutdown();

		}
		// Caso seja pressionada a tecla Enter o jogo inicia novamente
		if (k.keyDown(KeyEvent.VK_ENTER)) {

			// Enter makes the menu the starting screen and zeroes the shared score. It also
			// replaces the play-screen registration with a new TelaJogar, so the next game starts
			// from a new instance.
			GameEngine.getInstance().setStartingGameStateController(NumerosControle.TELA_INICIAL);
			player.setNumeroPontos(0);
			GameEngine.getInstance().addGameStateController(NumerosControle.TELA_JOGO, new TelaJogar());

		}
	}

	@Override
	public void draw(Graphics g) {
		sprite.draw(g, 0, 0);
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, 18));
		g.drawString("Parabéns! Sua pontuação foi: " + Integer.toString(player.getNumeroPontos()), 250, 400);

	}

}

/*
 * Shows a full-screen 800 by 600 image for the current level and waits for the space bar before
 * handing control to the play screen. It reads the level from its own Fase instance, which works
 * because Fase keeps the level number in a static field. Each step picks the image again from the
 * level, so the image follows whatever level was last set.
 */
package teldemex;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javaPlay.GameEngine;
import javaPlay.GameStateController;
import javaPlay.Keyboard;
import javaPlay.Sprite;

public class DelayFase implements GameStateController {

	Keyboard k = GameEngine.getInstance().getKeyboard();
	Sprite sprite;

	Fase nivel = new Fase();

	@Override
	public void load() {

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
		
		switch(nivel.getNivelFase()) {
		
		case 1:
			sprite = new Sprite("level 1.jpg", 1, 800, 600);
			break;
			
		case 2:
			sprite = new Sprite("level 2.jpg", 1, 800, 600);
			break;
			
		case 3:
			sprite = new Sprite("level 3.jpg", 1, 800, 600);
			break;
			
		case 4:
			sprite = new Sprite("level 4.jpg", 1, 800, 600);
			break;
			
		case 5:
			sprite = new Sprite("level 5.jpg", 1, 800, 600);
			break;
		}
		

		// The space bar is read on every step, so holding it switches to the play screen as soon
		// as the engine processes the request.
		if (k.keyDown(KeyEvent.VK_SPACE)) { // Barra de espaço
			GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_JOGO);

		}

	}

	@Override
	public void draw(Graphics g) {
		sprite.draw(g, 0, 0);

	}

}

/*
 * Loads one sprite from a file, frame count, width and height, and draws it at the object's x and
 * y each frame. Its step does nothing, so it never moves by itself.
 */
package teldemex;

import java.awt.Graphics;

import javaPlay.GameObject;
import javaPlay.Sprite;

public class Auria extends GameObject {

	private Sprite auria;

	public Auria(String arquivo, int numeroSprites, int largura, int altura) {


		setAuria(arquivo,numeroSprites,largura,altura);
	}
	public void step(long timeElapsed) {
	}

	public void draw(Graphics g) {

		this.getAuria().draw(g, this.x, this.y);
	}

	public Sprite getAuria() {
		return auria;
	}

	public void setAuria(String arquivo, int numeroSprites, int largura, int altura) {

		this.auria = new Sprite(arquivo, numeroSprites, largura, altura);
	}

}

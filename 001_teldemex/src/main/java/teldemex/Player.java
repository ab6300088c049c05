/*
 * Moves and animates the player from the arrow keys, runs a space-bar attack that lasts a limited
 * time, and provides a box-overlap test. Each step runs movement first, then clears the per-step
 * attack flag and runs the attack check, so an attack frame replaces the walking frame. Each
 * direction uses three walking frames followed by one attack frame: down 0–3, left 4–7, right
 * 8–11, up 12–15. The score is static, so it survives new Player instances and the win screen can
 * read and reset it.
 */
package teldemex;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;

import javaPlay.GameEngine;
import javaPlay.GameObject;
import javaPlay.Keyboard;
import javaPlay.Sprite;

public class Player extends GameObject {

	private Sprite player; // Vetor de sprites (animações do personagem
	private int FrameAtual;
	private final int UP_FRAME = 12;
	private final int DOWN_FRAME = 0;
	private final int LEFT_FRAME = 4;
	private final int RIGHT_FRAME = 8;
	private int numeroSpriteAtual = 0;
	private int numeroVidas = 6;
	/**
	 * Static, shared by every Player instance, including the one on the win screen.
	 */
	private static int numeroPontos = 0;
	private int playerEixo;
	/**
	 * False after an attack has used its 10 counted steps, and stays false until space is
	 * released.
	 */
	private boolean ataqueDisponivel = true;
	/**
	 * Counts the steps space is held. It is not reset when space is released early, so separate
	 * presses add up toward 10.
	 */
	private int contadorAtaque = 0;
	private boolean ataqueContado = false;

	Keyboard k;

	public Player() {

		k = new Keyboard();
	}

	public Player(int coordenadaX, int coordenadaY) {

		this.x = coordenadaX;
		this.y = coordenadaY;

		k = new Keyboard();

	}

	@Override
	public void step(long timeElapsed) {
		movimentoDoPlayer();
		// Clearing the flag before ataquePlayer lets that call count once for this step.
		ataqueContado = false;
		ataquePlayer();
	}

	public void setFrameAtual(int FrameAtual) {

		this.FrameAtual = FrameAtual;
	}

	public int getFrameAtual() {

		return FrameAtual;
	}

	public void draw(Graphics g) {
		player.setCurrAnimFrame(FrameAtual); // Seta o frame atual do Personagem
		player.draw(g, this.x, this.y);
		g.drawString("Marcus " + Integer.toString(numeroVidas) + "x", 80, 61);
		g.drawString("Pontuação: " + Integer.toString(numeroPontos), 60, 610);
	}

	public Sprite getPlayer() {
		return this.player;
	}

	public void setPlayer(String arquivo, int numeroSprites, int largura, int altura) {

		this.player = new Sprite(arquivo, numeroSprites, largura, altura);
	}

	public void setVidas(int vidas) {

		this.numeroVidas = vidas;
	}

	public int getVidas() {
		return this.numeroVidas;
	}

	public int getNumeroPontos() {
		return numeroPontos;
	}

	public void setNumeroPontos(int numeroPontos) {
		Player.numeroPontos = numeroPontos;
	}

	public void movimentoDoPlayer() {

		// Movimento com a seta para baixo do teclado
		k = GameEngine.getInstance().getKeyboard();
		// Each arrow is checked separately, so diagonals move on both axes. When several arrows
		// are held, the last branch taken sets the axis and frame. The bound check happens before
		// the 2 px move: from y 498 the player reaches 500 and then stops.
		if (k.keyDown(KeyEvent.VK_DOWN) && this.y < NumerosControle.BORDA_INFERIOR - NumerosControle.ALTURA_PLAYER) {
			playerEixo = 0;
			this.y += 2;
			// Cycles frames 0→1→2→0. If the previous frame belonged to another direction, the
			// default case restarts the cycle at 0.
			switch (numeroSpriteAtual) {
			case 0:
				setFrameAtual(numeroSpriteAtual + 1);
				numeroSpriteAtual++;
				break;
			case 1:
				setFrameAtual(numeroSpriteAtual + 1);
				numeroSpriteAtual++;
				break;
			default:
				setFrameAtual(0);
				numeroSpriteAtual = 0;
				break;
			}
		}

		// Movimento com a seta para cima do teclado
		if (k.keyDown(KeyEvent.VK_UP) && this.y > NumerosControle.BORDA_SUPERIOR) {
			// Axis codes: 0 down, 1 up, 2 right, 3 left.
			playerEixo = 1;
			this.y -= 2;
			switch (numeroSpriteAtual) {

			// Same cycle for up: 12→13→14→12.
			case 12:
				setFrameAtual(numeroSpriteAtual + 1);
				numeroSpriteAtual++;
				break;
			case 13:
				setFrameAtual(numeroSpriteAtual + 1);
				numeroSpriteAtual++;
				break;
			default:

				setFrameAtual(12);
				numeroSpriteAtual = 12;
				break;
			}
		}

		// Movimento com a seta para direita do teclado
		if (k.keyDown(KeyEvent.VK_RIGHT) && this.x < NumerosControle.BORDA_DIREITA - NumerosControle.LARGURA_PLAYER) {

			playerEixo = 2;
			this.x += 2;
			switch (numeroSpriteAtual) {

			// Same cycle for right: 8→9→10→8.
			case 8:
				setFrameAtual(numeroSpriteAtual + 1);
				numeroSpriteAtual++;
				break;
			case 9:
				setFrameAtual(numeroSpriteAtual + 1);
				numeroSpriteAtual++;
				break;
			default:

				setFrameAtual(8);
				numeroSpriteAtual = 8;
				break;

			}
		}

		// Movimento com a seta para esquerda do teclado
		if (k.keyDown(KeyEvent.VK_LEFT) && this.x > NumerosControle.BORDA_ESQUERDA) {

			playerEixo = 3;
			this.x -= 2;
			switch (numeroSpriteAtual) {

			// Same cycle for left: 4→5→6→4.
			case 4:
				setFrameAtual(numeroSpriteAtual + 1);
				numeroSpriteAtual++;
				break;
			case 5:
				setFrameAtual(numeroSpriteAtual + 1);
				numeroSpriteAtual++;
				break;
			default:

				setFrameAtual(4);
				numeroSpriteAtual = 4;
				break;
			}

		}
	}

	/**
	 * Returns true on every step space is held while the attack is available, including the step
	 * that uses it up. Otherwise it returns false.
	 */
	public boolean ataquePlayer() {

		k = GameEngine.getInstance().getKeyboard();

		// Ataque com a tecla de espaço
		if (ataqueDisponivel) {
			if (k.keyDown(KeyEvent.VK_SPACE) ) {

				// Picks the attack frame that follows the current walking group. For example,
				// walking left (4–6) gives 7, and walking right (8–10) gives LEFT_FRAME + 7 = 11.
				if (numeroSpriteAtual >= 0 && numeroSpriteAtual <= 3) {

					setFrameAtual(DOWN_FRAME + 3);

				} else if (numeroSpriteAtual >= 4 && numeroSpriteAtual <= 6) {
					setFrameAtual(RIGHT_FRAME - 1);
				} else if (numeroSpriteAtual >= 7 && numeroSpriteAtual <= 10) {
					setFrameAtual(LEFT_FRAME + 7);
				} else if (numeroSpriteAtual >= 12 && numeroSpriteAtual <= 14) {

					setFrameAtual(UP_FRAME + 3);
				}

				// The play screen calls this again for each enemy in reach, so only a step's first
				// call counts.
				if (!ataqueContado)
					contadorAtaque++;
				ataqueContado = true;
				// On the 10th counted step the attack ends: the counter resets and the attack
				// frame maps back to a walking frame (3→0, 7→4, 11→8, 15→12).
				if (contadorAtaque >= 10) {
					ataqueDisponivel = false;
					contadorAtaque = 0;
					if (getFrameAtual() == 3)
						setFrameAtual(DOWN_FRAME);
					else if (getFrameAtual() == 7)
						setFrameAtual(LEFT_FRAME);
					else if(getFrameAtual() == 11)
						setFrameAtual(LEFT_FRAME + 4);
					else if(getFrameAtual() == 15)
						setFrameAtual(UP_FRAME);

				}
				return true;

			} else {
				// Space is not held, so the walking frame replaces any attack frame.
				setFrameAtual(numeroSpriteAtual);
				return false;

			}
		} else {

			// Re-arms only once space is up, and this step still returns false.
			if (!ataqueDisponivel && !k.keyDown(KeyEvent.VK_SPACE)) {

				ataqueDisponivel = true;
			}

			return false;
		}

	}

	/**
	 * Uses strict comparisons, so boxes that only touch don't count. Example: player x 100–140 and
	 * enemy x 140–187 give 140 < 140 false, so there is no hit.
	 */
	public boolean playerColidiu(Point playerMin, Point playerMax, Point enemyMin, Point enemyMax) {

		if (enemyMax.x > playerMin.x && enemyMin.x < playerMax.x) {
			if (enemyMax.y > playerMin.y && enemyMin.y < playerMax.y) {
				return true;
			} else
				return false;
		} else
			return false;
	}

	public int getEixo() // Retorna o eixo que o personagem está andando
	{
		return playerEixo;
	}
}

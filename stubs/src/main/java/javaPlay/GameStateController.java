/*
 * Substituto da biblioteca javaPlay, que nenhum registro de pacotes serve: escrito a partir dos
 * chamadores deste repositório, só com o que eles usam.
 */
package javaPlay;

import java.awt.Graphics;

/**
 * Uma tela do jogo, registrada no GameEngine sob um número.
 */
public interface GameStateController {

	void load();

	void unload();

	void start();

	void stop();

	void step(long timeElapsed);

	void draw(Graphics g);
}

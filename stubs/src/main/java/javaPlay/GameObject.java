/*
 * Substituto da biblioteca javaPlay, que nenhum registro de pacotes serve: escrito a partir dos
 * chamadores deste repositório, só com o que eles usam.
 */
package javaPlay;

import java.awt.Graphics;

/**
 * Objeto do jogo com posição na tela, que anda a cada passo e se desenha.
 */
public abstract class GameObject {

	public int x;
	public int y;

	public abstract void step(long timeElapsed);

	public abstract void draw(Graphics g);
}

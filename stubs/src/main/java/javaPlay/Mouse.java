/*
 * Substituto da biblioteca javaPlay, que nenhum registro de pacotes serve: escrito a partir dos
 * chamadores deste repositório, só com o que eles usam.
 */
package javaPlay;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Botão esquerdo e posição do mouse na área de desenho do GameEngine.
 */
public class Mouse extends MouseAdapter {

	private volatile boolean botaoEsquerdo;
	private volatile Point posicao = new Point();

	public boolean isLeftButtonPressed() {
		return botaoEsquerdo;
	}

	public Point getMousePos() {
		return posicao;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		posicao = e.getPoint();
		if (e.getButton() == MouseEvent.BUTTON1)
			botaoEsquerdo = true;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		posicao = e.getPoint();
		if (e.getButton() == MouseEvent.BUTTON1)
			botaoEsquerdo = false;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		posicao = e.getPoint();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		posicao = e.getPoint();
	}
}

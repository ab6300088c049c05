/*
 * Substituto da biblioteca javaPlay, que nenhum registro de pacotes serve: escrito a partir dos
 * chamadores deste repositório, só com o que eles usam.
 */
package javaPlay;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Teclas seguradas na janela do GameEngine, pelos códigos de KeyEvent.
 */
public class Keyboard extends KeyAdapter {

	private final Set<Integer> teclas = ConcurrentHashMap.newKeySet();

	public boolean keyDown(int tecla) {
		return teclas.contains(tecla);
	}

	@Override
	public void keyPressed(KeyEvent e) {
		teclas.add(e.getKeyCode());
	}

	@Override
	public void keyReleased(KeyEvent e) {
		teclas.remove(e.getKeyCode());
	}
}

/*
 * Registers a Tela under key TELA, makes it the starting state, then runs the engine.
 */
package teltano;

import javaPlay.GameEngine;

public class Main {
    public static void main(String[] args) {
        GameEngine.getInstance().addGameStateController(Constantes.TELA, new Tela());
        GameEngine.getInstance().setStartingGameStateController(Constantes.TELA);
        GameEngine.getInstance().run();
    }
}

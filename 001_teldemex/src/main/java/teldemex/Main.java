/*
 * Registers the five screens with the engine under the ids from NumerosControle, sets the start
 * menu as the first screen and starts the engine loop. The screens then switch to each other by
 * these same ids.
 */
package teldemex;

import javaPlay.GameEngine;

public class Main {
	
	public static void main(String[] args) {
		
		GameEngine.getInstance().addGameStateController(NumerosControle.TELA_INICIAL, new TelaIniciar());
		GameEngine.getInstance().addGameStateController(NumerosControle.TELA_JOGO, new TelaJogar());
		GameEngine.getInstance().addGameStateController(NumerosControle.TELA_GANHOU, new TelaGanhar());
		GameEngine.getInstance().addGameStateController(NumerosControle.DELAY_FASE, new DelayFase());
		
		GameEngine.getInstance().addGameStateController(NumerosControle.TELA_PERDEU, new TelaPerder());
		
		GameEngine.getInstance().setStartingGameStateController(NumerosControle.TELA_INICIAL);
		GameEngine.getInstance().run();
	}
}

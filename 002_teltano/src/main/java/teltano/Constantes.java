/*
 * Holds the integer key that registers and starts the one game state.
 */
package teltano;

public class Constantes {
    
        public static final int TELA = 0;
        
}

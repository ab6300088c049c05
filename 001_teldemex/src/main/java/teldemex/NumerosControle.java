/*
 * Shared constants: screen ids used to register and switch engine states, play-area borders in
 * pixels, sprite sizes used in bounds checks, and the enemy count for each level.
 */
package teldemex;

public class NumerosControle {

	public static final int TELA_INICIAL = 0;
	
	public static final int TELA_JOGO = 1;
	
	public static final int TELA_GANHOU = 2;
	
	public static final int TELA_PERDEU = 3;
	
	public static final int DELAY_FASE = 4;
	
	/**
	 * Movement limits subtract a sprite's size from the bottom and right borders. For example, the
	 * player can move down only while y < 550 - 50 = 500.
	 */
	public static final int BORDA_INFERIOR = 550;
	
	public static final int BORDA_SUPERIOR = 50;
	
	public static final int BORDA_ESQUERDA = 50;
	
	public static final int BORDA_DIREITA = 750;
	
	public static final int LARGURA_INIMIGO = 47;
	
	public static final int ALTURA_INIMIGO = 43;
	
	public static final int ALTURA_PLAYER = 50;
	
	public static final int LARGURA_PLAYER = 40;
	
	public static final int ALTURA_BOSS = 52;
	
	public static final int LARGURA_BOSS = 58;
	
	public static final int ALTURA_AURIA = 50;
	
	public static final int LARGURA_AURIA = 40;
	
	public static final int ALTURA_HP = 15;
	
	public static final int LARGURA_HP = 245;
	
	/**
	 * Fase.setNivelFase reads one of these for each level from 1 to 5.
	 */
	public static final int INIMIGOS_FASE_1 = 5;
	
	public static final int INIMIGOS_FASE_2 = 6;
	
	public static final int INIMIGOS_FASE_3 = 8;
	
	public static final int INIMIGOS_FASE_4 = 10;
	
	public static final int INIMIGOS_FASE_5 = 5;
	
}

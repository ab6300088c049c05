package teldemex;

import java.awt.Graphics;

import javaPlay.GameObject;
import javaPlay.Sprite;

/**
 * Enemy that crosses the screen along one axis and respawns at a random edge.
 */
public class Enemy extends GameObject {

	private Sprite enemy; // Vetor de sprites (animações do personagem
	private int FrameAtual;
	/**
	 * Direction codes: 0 south, 1 north, 2 east, 3 west.
	 */
	private int inimigoEixo;
	private boolean andarLivre = true;
	private boolean explodiu = false;


	private final int DOWN_FRAME = 0;
	private final int UP_FRAME = 1;
	private final int RIGHT_FRAME = 2;
	private final int LEFT_FRAME = 3;

	public Enemy() {

	}

	public Enemy(int coordenadaX, int coordenadaY) {

		this.x = coordenadaX;
		this.y = coordenadaY;


	}
	public void setEnemy(String arquivo, int numeroSprites, int largura, int altura) {

		this.enemy = new Sprite(arquivo, numeroSprites, largura, altura);
	}

	public Sprite getEnemy() {
		return this.enemy;
	}	

	public void setFrameAtual(int FrameAtual) {

		this.FrameAtual = FrameAtual;
	}

	@Override
	public void step(long timeElapsed) {
		// An exploded enemy is respawned before moving, so it never moves from its old spot.
		if(this.getExplodiu()) // Se o inimigo explodiu nova posição
		{
			posicaoInimigo(); // Seta sua valor inicial
			this.setExplodiu(false);
		}
		movimentoInimigo(); //Move o inimigo de acordo com seu eixo

	}

	@Override
	public void draw(Graphics g) {
		enemy.setCurrAnimFrame(FrameAtual); // Seta o frame atual do Personagem
		enemy.draw(g, this.x, this.y);

	}
	public void posicaoInimigo() //Posição inicial de acordo com o gerador de números aleatórios 
	{
		
		// A roll of 0 matches no branch and keeps the previous position, direction and frame.
		int randomico = (int) ( Math.random() * 40 ); // Gera um número aleatório de 0 a 39 (posição inicial do inimigo)
		if(randomico <=  40 && randomico >= 31 ) //Se o número gerado tiver entre tal intervalo ele aparecerá na respectiva posição passada pelo código
		{
			setFrameAtual(RIGHT_FRAME);
			// y falls in 50 to 502, and x is pinned to the left edge.
			this.y = (int) ( Math.random() * 453 + 50); // Valor aleatório de y, x sempre 50 pois está preso à borda esquerda
			this.x = NumerosControle.BORDA_ESQUERDA;
			this.inimigoEixo=2;
		}
		else if (randomico <=  30 && randomico >= 21 )
		{
			setFrameAtual(LEFT_FRAME);
			this.y =  (int) ( Math.random() * 453 + 50); // Valor aleatório de y, x sempre 703 pois está preso à borda direita
			this.x = NumerosControle.BORDA_DIREITA - NumerosControle.LARGURA_INIMIGO;
			this.inimigoEixo=3;
			
		}
		
		else if(randomico <=  20 && randomico >= 11 )
		{
			setFrameAtual(DOWN_FRAME);
			// x falls in 50 to 705, and y is pinned to the top edge.
			this.x =  (int) ( Math.random() * 656 + 50); // Valor aleatório de x, y sempre 50 pois está preso à borda de cima
			this.y = NumerosControle.BORDA_SUPERIOR;
			this.inimigoEixo=0;
		}
		else if (randomico <=  10 && randomico >= 1 )
		{
			setFrameAtual(UP_FRAME);
			this.x = (int) ( Math.random() * 656 + 50);// Valor aleatório de x, y sempre 507 pois está preso à borda de baixo
			this.y = NumerosControle.BORDA_INFERIOR - NumerosControle.ALTURA_INIMIGO;
			this.inimigoEixo=1;

		}
	}
	/**
	 * Moves 2 pixels per step. Leaving the 50 to 703 by 50 to 507 box triggers a respawn.
	 */
	public void movimentoInimigo() //Movimento de acordo com o eixo do inimigo 
	{
		if(this.inimigoEixo == 2 && isAndarLivre()) //Se o inimigo está com eixo dois então ele andará para a direita
		{
			this.x += 2;
			if(this.x > NumerosControle.BORDA_DIREITA - NumerosControle.LARGURA_INIMIGO) // Caso o x seja maior que 703 ele gerará novamente uma posição aleatória para ele
			{
				posicaoInimigo();
			}
		}
		 if(this.inimigoEixo == 3 && isAndarLivre()) // Se o inimigo está com eixo três ele andará para a esquerda
		{
			this.x -= 2;
			if(this.x < NumerosControle.BORDA_ESQUERDA) // Caso o x seja menor que 50 ele gerará novamente uma posição aleatória para ele
			{
				posicaoInimigo();
			}
		}
		 if(this.inimigoEixo == 0 && isAndarLivre()) // Se o inimigo está com eixo 0 então ele andará para sul
		{
			this.y += 2;
			// The x check here guards a southward enemy whose x lies left of the box.
			if(this.y > NumerosControle.BORDA_INFERIOR - NumerosControle.ALTURA_INIMIGO || this.x < NumerosControle.BORDA_ESQUERDA) // Caso o y seja maior que 507 ou o x menor que 50 ele gerará novamente uma posição aleatória para ele
			{
				posicaoInimigo();
			}
		}
		 if(this.inimigoEixo == 1 && isAndarLivre()) // Se o inimigo está com eixo 1 então ele andará para norte
		{
			this.y -= 2;
			if(this.y < NumerosControle.BORDA_SUPERIOR) // Caso o y seja menor que 50 ele gerará novamente uma posição aleatória para ele
			{
				posicaoInimigo();
			}
		}
	}
	/**
	 * The flag is never set back to true here, so the enemy stays still until setAndarLivre(true)
	 * is called.
	 */
	public void pararInimigo() // Impede o inimigo de andar
	{
		this.setAndarLivre(false);

	}
	public int getEixo() //retorna o eixo atual
	{
		return inimigoEixo;
	}

	public boolean getExplodiu() {
		return explodiu;
	}

	public void setExplodiu(boolean explodiu) {
		this.explodiu = explodiu;
	}

	public boolean isAndarLivre() {
		return andarLivre;
	}

	public void setAndarLivre(boolean andarLivre) {
		this.andarLivre = andarLivre;
	}

}

/*
 * Substituto da biblioteca javaPlay, que nenhum registro de pacotes serve: escrito a partir dos
 * chamadores deste repositório, só com o que eles usam.
 */
package javaPlay;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.image.BufferStrategy;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Motor único do programa: guarda as telas por número e, em run, abre a janela e passa, desenha e
 * mostra a tela atual a cada quadro até requestShutdown.
 */
public class GameEngine {

	/**
	 * 800 de largura; a altura passa dos fundos de 800 por 600, pois os jogos escrevem até y 610.
	 */
	private static final int LARGURA = 800;
	private static final int ALTURA = 620;
	private static final int MILISSEGUNDOS_POR_QUADRO = 16;

	private static GameEngine instancia;

	private final Map<Integer, GameStateController> telas = new HashMap<>();
	private final Keyboard teclado = new Keyboard();
	private final Mouse mouse = new Mouse();
	/**
	 * Tela pedida, trocada depois do passo e do desenho atuais; null quando não há pedido.
	 */
	private Integer proximaTela;
	private boolean rodando = true;

	public static GameEngine getInstance() {
		if (instancia == null)
			instancia = new GameEngine();
		return instancia;
	}

	public Keyboard getKeyboard() {
		return teclado;
	}

	public Mouse getMouse() {
		return mouse;
	}

	public void addGameStateController(int id, GameStateController tela) {
		telas.put(id, tela);
		tela.load();
	}

	/**
	 * Antes de run é a primeira tela; durante o jogo, o motor segue a partir dela.
	 */
	public void setStartingGameStateController(int id) {
		setNextGameStateController(id);
	}

	public void setNextGameStateController(int id) {
		proximaTela = id;
	}

	public Integer getNextGameStateController() {
		return proximaTela;
	}

	public void requestShutdown() {
		rodando = false;
	}

	public void run() {
		Canvas areaDeDesenho = new Canvas();
		areaDeDesenho.setPreferredSize(new Dimension(LARGURA, ALTURA));
		areaDeDesenho.setBackground(Color.BLACK);
		areaDeDesenho.addKeyListener(teclado);
		areaDeDesenho.addMouseListener(mouse);
		areaDeDesenho.addMouseMotionListener(mouse);

		JFrame janela = new JFrame();
		janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		janela.setResizable(false);
		janela.add(areaDeDesenho);
		janela.pack();
		janela.setVisible(true);
		areaDeDesenho.createBufferStrategy(2);
		BufferStrategy quadros = areaDeDesenho.getBufferStrategy();
		areaDeDesenho.requestFocus();

		GameStateController atual = null;
		long ultimoPasso = System.currentTimeMillis();
		while (rodando) {
			// Uma tela pode pedir outra já em start, e esse pedido também é atendido.
			while (proximaTela != null) {
				if (atual != null)
					atual.stop();
				atual = telas.get(proximaTela);
				proximaTela = null;
				atual.start();
			}

			long agora = System.currentTimeMillis();
			atual.step(agora - ultimoPasso);
			ultimoPasso = agora;

			Graphics g = quadros.getDrawGraphics();
			g.clearRect(0, 0, LARGURA, ALTURA);
			atual.draw(g);
			g.dispose();
			quadros.show();
			Toolkit.getDefaultToolkit().sync();

			long espera = ultimoPasso + MILISSEGUNDOS_POR_QUADRO - System.currentTimeMillis();
			if (espera > 0) {
				try {
					Thread.sleep(espera);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
		janela.dispose();
	}
}

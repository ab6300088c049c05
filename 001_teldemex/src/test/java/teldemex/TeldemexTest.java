/*
 * Drives the game's screens through the single GameEngine, registered the way the program does it.
 * Keys and clicks are fed straight into the engine's Keyboard and Mouse listeners, and each screen
 * is stepped by hand. What the player sees is checked by recording every drawString text and by
 * sampling pixels against the top-left colour of the expected resource image. Where the game goes
 * next is read from the engine's pending next-screen number. Marcus, the aliens and Feijan are
 * reached by reflection on TelaJogar's private fields.
 */
package teldemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.DebugGraphics;

import org.junit.Before;
import org.junit.Test;

import javaPlay.GameEngine;
import javaPlay.GameObject;
import javaPlay.GameStateController;

/**
 * Passa as telas registradas no motor como Main faz, com teclas e cliques pelo Keyboard e pelo
 * Mouse do motor, e confere o que o jogador vê e para onde o motor vai.
 */
public class TeldemexTest {

	/** Setas pelo eixo de Marcus e dos aliens: baixo, cima, direita, esquerda. */
	private static final int[] SETAS = { KeyEvent.VK_DOWN, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_LEFT };
	private static final Canvas JANELA = new Canvas();

	private final GameEngine motor = GameEngine.getInstance();
	/**
	 * Same 800 by 620 size as the engine's drawing area.
	 */
	private final BufferedImage imagem = new BufferedImage(800, 620, BufferedImage.TYPE_INT_RGB);
	private final List<String> textos = new ArrayList<>();
	private TelaIniciar menu;
	private TelaJogar jogo;
	private TelaGanhar ganhar;
	private DelayFase abertura;
	private TelaPerder perder;

	@Before
	public void registraAsTelasComoMain() {
		// GameEngine and its Keyboard are one instance for the whole run, so a key an earlier test
		// left held would still be down; every key the tests use is released first.
		for (int tecla : new int[] { KeyEvent.VK_ENTER, KeyEvent.VK_ESCAPE, KeyEvent.VK_SPACE,
				KeyEvent.VK_LEFT, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN })
			tecla(tecla, false);
		// enterVoltaAoMenuComJogoNovo reads the score back through another fresh Player, so this
		// starts every test at 0 points.
		new Player().setNumeroPontos(0);

		menu = new TelaIniciar();
		jogo = new TelaJogar();
		ganhar = new TelaGanhar();
		abertura = new DelayFase();
		perder = new TelaPerder();
		motor.addGameStateController(NumerosControle.TELA_INICIAL, menu);
		motor.addGameStateController(NumerosControle.TELA_JOGO, jogo);
		motor.addGameStateController(NumerosControle.TELA_GANHOU, ganhar);
		motor.addGameStateController(NumerosControle.DELAY_FASE, abertura);
		motor.addGameStateController(NumerosControle.TELA_PERDEU, perder);
	}

	private void tecla(int codigo, boolean segura) {
		// The event goes to the listener directly rather than through the AWT queue, so the key is
		// down as soon as this returns.
		KeyEvent e = new KeyEvent(JANELA, segura ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
		if (segura)
			motor.getKeyboard().keyPressed(e);
		else
			motor.getKeyboard().keyReleased(e);
	}

	/**
	 * Holds the key for one 16 ms step only, so the screen sees it down in that step alone.
	 */
	private void passoCom(GameStateController tela, int codigo) {
		tecla(codigo, true);
		tela.step(16);
		tecla(codigo, false);
	}

	private void cliqueNoMenu(int x, int y) {
		// Mouse keeps the pressed position and the left button down until the release, so the
		// menu's step sees a click at (x, y).
		motor.getMouse().mousePressed(new MouseEvent(JANELA, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
		menu.step(16);
		motor.getMouse().mouseReleased(new MouseEvent(JANELA, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	/** Desenha a tela e guarda os textos escritos nela. */
	private void mostra(GameStateController tela) {
		textos.clear();
		tela.draw(new DebugGraphics(imagem.getGraphics()) {
			@Override
			public void drawString(String texto, int x, int y) {
				textos.add(texto);
				super.drawString(texto, x, y);
			}
		});
	}

	/** Enter volta ao menu com um jogo novo: fase 1 e pontuação 0. */
	private void enterVoltaAoMenuComJogoNovo(GameStateController tela) {
		passoCom(tela, KeyEvent.VK_ENTER);
		assertEquals(NumerosControle.TELA_INICIAL, proxima());
		assertEquals(1, new Fase().getNivelFase());
		assertEquals(0, new Player().getNumeroPontos());
	}

	private int cor(String arquivo) throws Exception {
		// Top-left pixel of the resource image, used as the colour that identifies it on screen.
		return ImageIO.read(getClass().getResource("/" + arquivo)).getRGB(0, 0);
	}

	/** O canto de cima à direita fica fora do alcance de Marcus, dos aliens e dos textos. */
	private void mostraImagem(GameStateController tela, String arquivo) throws Exception {
		mostra(tela);
		assertEquals(arquivo, cor(arquivo), imagem.getRGB(795, 5));
	}

	private int proxima() {
		// Nothing here runs the engine loop that clears the request, so this keeps the last screen
		// asked for.
		return motor.getNextGameStateController();
	}

	private Object campo(String nome) throws Exception {
		Field campo = TelaJogar.class.getDeclaredField(nome);
		campo.setAccessible(true);
		return campo.get(jogo);
	}

	private Player marcus() throws Exception {
		return (Player) campo("player");
	}

	private Enemy[] aliens() throws Exception {
		return (Enemy[]) campo("enemy");
	}

	private Boss feijan() throws Exception {
		return (Boss) campo("boss");
	}

	private void poeSobreMarcus(GameObject objeto) throws Exception {
		// Copies Marcus's top-left corner, which the tests use to make Marcus touch or reach the
		// object.
		objeto.x = marcus().x;
		objeto.y = marcus().y;
	}

	/** Um passo por segundo até o relógio chegar a 0, e o passo que o lê. */
	private void passaTempo(int segundos) {
		for (int i = 0; i < segundos; i++)
			jogo.step(1001);
		// A step with no elapsed time lets the screen act on the clock having reached 0.
		jogo.step(0);
	}

	private void chegaNaFase5() throws Exception {
		jogo.start();
		// Score goals of phases 1 to 4, each met before its 20 seconds run out; the final start
		// begins phase 5.
		for (int meta : new int[] { 50, 120, 250, 350 }) {
			marcus().setNumeroPontos(meta);
			passaTempo(20);
		}
		jogo.start();
	}

	@Test
	public void menuMostraAsPaginasIgnoraCliquesNelasEEscVolta() throws Exception {
		menu.start();
		menu.step(16);
		mostraImagem(menu, "MENU.png");
		// At x 400, y 270 opens the instructions, 350 the story, 440 the credits and 180 a new
		// game.
		cliqueNoMenu(400, 270);
		mostraImagem(menu, "INSTRUCOES.png");
		// A click while a page is shown leaves that page; only Esc goes back to the menu.
		cliqueNoMenu(400, 350);
		mostraImagem(menu, "INSTRUCOES.png");
		passoCom(menu, KeyEvent.VK_ESCAPE);
		mostraImagem(menu, "MENU.png");
		cliqueNoMenu(400, 350);
		mostraImagem(menu, "HISTORIA.png");
		passoCom(menu, KeyEvent.VK_ESCAPE);
		cliqueNoMenu(400, 440);
		mostraImagem(menu, "CREDITOS.png");
	}

	@Test
	public void novoJogoPassaPelaAberturaEComecaAFase1ComORelogioDescendo() throws Exception {
		cliqueNoMenu(400, 180);
		assertEquals(NumerosControle.TELA_JOGO, proxima());
		jogo.start();
		// Starting the game screen first asks for the phase opening, and space leaves it back to
		// the game.
		assertEquals(NumerosControle.DELAY_FASE, proxima());
		abertura.start();
		abertura.step(16);
		mostraImagem(abertura, "level 1.jpg");
		passoCom(abertura, KeyEvent.VK_SPACE);
		assertEquals(NumerosControle.TELA_JOGO, proxima());

		jogo.start();
		jogo.step(16);
		mostraImagem(jogo, "Terreno_Fase(1).png");
		assertEquals(List.of("Nível: 1", "Tempo: 00:00:20", "Marcus 6x", "Pontuação: 0"), textos);
		// Opposite corners of Marcus's sprite, a 40 by 50 area from (400, 300).
		assertEquals(cor("MARCUS_SPRITE.png"), imagem.getRGB(400, 300));
		assertEquals(cor("MARCUS_SPRITE.png"), imagem.getRGB(439, 349));
		assertEquals(5, aliens().length);
		jogo.step(1001);
		jogo.step(1001);
		mostra(jogo);
		assertTrue(textos.contains("Tempo: 00:00:18"));
	}

	@Test
	public void marcusAndaPerdeVidaAoTocarUmAlienEODestroiAoAtacar() throws Exception {
		jogo.start();
		passoCom(jogo, KeyEvent.VK_RIGHT);
		passoCom(jogo, KeyEvent.VK_RIGHT);
		// Two steps right move Marcus 2 pixels each, from 400 to 404.
		assertEquals(404, marcus().x);
		assertEquals(9, marcus().getFrameAtual());
		Player naBorda = new Player(400, 50);
		tecla(KeyEvent.VK_UP, true);
		naBorda.movimentoDoPlayer();
		tecla(KeyEvent.VK_UP, false);
		assertEquals(50, naBorda.y);

		Enemy alien = aliens()[0];
		// Faces the arrow one index after the alien's own in SETAS; facing its own arrow costs
		// Marcus a life instead, as the later test shows.
		passoCom(jogo, SETAS[(alien.getEixo() + 1) % 4]);
		poeSobreMarcus(alien);
		passoCom(jogo, KeyEvent.VK_SPACE);
		assertTrue(alien.getExplodiu());
		// x 2000 is past the 800-pixel screen, out of Marcus's way.
		alien.x = 2000;

		alien = aliens()[1];
		poeSobreMarcus(alien);
		// Touching an alien costs a life and puts Marcus back at (400, 300); the 10 points come
		// from the alien destroyed above.
		jogo.step(16);
		alien.x = 2000;
		mostra(jogo);
		assertTrue(textos.containsAll(List.of("Marcus 5x", "Pontuação: 10")));
		assertEquals(400, marcus().x);
		assertEquals(300, marcus().y);

		enterVoltaAoMenuComJogoNovo(jogo);
	}

	@Test
	public void fimDoTempoPassaDeFaseSoComAMetaDePontos() throws Exception {
		int[] metas = { 50, 120, 250, 350 };
		int[] aliensPorFase = { 6, 8, 10, 5 };
		jogo.start();
		for (int fase = 2; fase <= 5; fase++) {
			// One point short of the goal when time runs out asks for the losing screen; for phase
			// 2, 49 of 50 points.
			marcus().setNumeroPontos(metas[fase - 2] - 1);
			passaTempo(20);
			assertEquals(NumerosControle.TELA_PERDEU, proxima());
			marcus().setNumeroPontos(metas[fase - 2]);
			// The request is only a number, so a zero step with the goal met replaces it with the
			// phase opening.
			jogo.step(0);
			assertEquals(NumerosControle.DELAY_FASE, proxima());
			abertura.step(16);
			mostraImagem(abertura, "level " + fase + ".jpg");

			jogo.start();
			jogo.step(0);
			mostraImagem(jogo, "Terreno_Fase(" + fase + ").png");
			assertTrue(textos.contains("Nível: " + fase));
			assertTrue(textos.contains(fase < 5 ? "Tempo: 00:00:20" : "Tempo: 00:00:40"));
			assertEquals(aliensPorFase[fase - 2], aliens().length);
		}
	}

	@Test
	public void feijanPerseguePerdeVidaNoAtaqueTiraVidaAoToqueEGanhaNoFimDoTempo() throws Exception {
		chegaNaFase5();
		Boss feijan = feijan();
		// Horizontal plus vertical distance from Marcus's start at (400, 300), which one step must
		// shrink.
		int distancia = Math.abs(feijan.x - 400) + Math.abs(feijan.y - 300);
		jogo.step(16);
		assertTrue(Math.abs(feijan.x - 400) + Math.abs(feijan.y - 300) < distancia);
		mostra(jogo);
		assertTrue(textos.contains("FEIJAN: "));
		assertEquals(cor("BOSS_HP.png"), imagem.getRGB(325, 560));

		poeSobreMarcus(feijan);
		// An attack over Feijan takes one of its lives and spares Marcus, while plain contact
		// below does the opposite.
		passoCom(jogo, KeyEvent.VK_SPACE);
		assertEquals(5, feijan.getVidas());
		assertEquals(6, marcus().getVidas());

		poeSobreMarcus(feijan);
		jogo.step(16);
		assertEquals(5, feijan.getVidas());
		assertEquals(5, marcus().getVidas());

		// Off screen, Feijan cannot touch Marcus while the 40 seconds run out.
		feijan.x = 2000;
		passaTempo(40);
		assertEquals(NumerosControle.TELA_PERDEU, proxima());
	}

	@Test
	public void semVidasOJogoAcabaEEnterVoltaAoMenuComJogoNovo() throws Exception {
		jogo.start();
		marcus().setNumeroPontos(50);
		passaTempo(20);
		// The 50-point goal and 20 seconds lead to phase 2, which start begins.
		jogo.start();
		marcus().setVidas(1);
		poeSobreMarcus(aliens()[0]);
		jogo.step(16);
		assertEquals(NumerosControle.TELA_PERDEU, proxima());

		perder.start();
		perder.step(16);
		mostraImagem(perder, "Tela_Perder.png");
		enterVoltaAoMenuComJogoNovo(perder);
	}

	@Test
	public void vitoriaMostraAPontuacaoEEnterVoltaAoMenuComJogoNovo() throws Exception {
		new Fase().setNivelFase(5);
		new Player().setNumeroPontos(400);
		ganhar.start();
		ganhar.step(16);
		mostraImagem(ganhar, "Tela_Ganhar.png");
		assertEquals(List.of("Parabéns! Sua pontuação foi: 400"), textos);

		enterVoltaAoMenuComJogoNovo(ganhar);
	}

	@Test
	public void ataqueDuraDezPassosECustaVidaContraAlienNoSentidoDeMarcus() throws Exception {
		jogo.start();
		Enemy alien = aliens()[0];
		// Facing the alien's own arrow makes the attack cost Marcus a life and score nothing.
		passoCom(jogo, SETAS[alien.getEixo()]);
		poeSobreMarcus(alien);
		passoCom(jogo, KeyEvent.VK_SPACE);
		assertEquals(5, marcus().getVidas());
		assertEquals(0, marcus().getNumeroPontos());

		// Com aliens ao alcance, a tela de jogo chama ataquePlayer de novo a cada passo.
		Player marcus = new Player(400, 300);
		tecla(KeyEvent.VK_SPACE, true);
		// With space held, the attack is on after each of the first nine steps and off after the
		// tenth; only releasing and pressing again turns it back on.
		for (int i = 1; i < 10; i++) {
			marcus.step(16);
			assertTrue(marcus.ataquePlayer());
		}
		marcus.step(16);
		assertFalse(marcus.ataquePlayer());
		tecla(KeyEvent.VK_SPACE, false);
		assertFalse(marcus.ataquePlayer());
		tecla(KeyEvent.VK_SPACE, true);
		marcus.step(16);
		assertTrue(marcus.ataquePlayer());
	}

	@Test
	public void ultimaVidaDeFeijanTiraOsInimigosETrazAuriaQueDaAVitoria() throws Exception {
		chegaNaFase5();
		Boss feijan = feijan();
		feijan.setVidas(1);
		poeSobreMarcus(feijan);
		passoCom(jogo, KeyEvent.VK_SPACE);
		assertEquals(0, feijan.getVidas());
		// Once Feijan's last life is gone, Feijan and every alien sit at x 2000, off screen.
		assertEquals(2000, feijan.x);
		for (Enemy alien : aliens())
			assertEquals(2000, alien.x);
		mostra(jogo);
		assertEquals(cor("AURIA_SPRITE.png"), imagem.getRGB(450, 400));

		marcus().x = 450;
		marcus().y = 400;
		// With Marcus on Auria at (450, 400), two steps later the winning screen is requested.
		jogo.step(16);
		jogo.step(16);
		assertEquals(NumerosControle.TELA_GANHOU, proxima());
	}
}

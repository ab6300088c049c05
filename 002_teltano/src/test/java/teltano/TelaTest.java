/*
 * Checks that Tela draws the bomb at its start and moves it one pixel per step by the arrows held,
 * with one arrow winning when two are held. Every step is drawn over the previous frame in the
 * same image, and the bomb's colour must cover exactly one 41 by 37 area at the expected corner.
 */
package teltano;

import static org.junit.Assert.assertEquals;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;

import javaPlay.GameEngine;
import javaPlay.Keyboard;

public class TelaTest {
    
    private final Keyboard teclado = GameEngine.getInstance().getKeyboard();
    private final BufferedImage imagem = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
    
    private void tecla(int codigo, boolean segura) {
        KeyEvent e = new KeyEvent(new Canvas(), segura ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
        if (segura)
            teclado.keyPressed(e);
        else
            teclado.keyReleased(e);
    }
    
    /**
     * Passo do motor com as teclas dadas seguradas, e o desenho sobre o quadro anterior: a bomba
     * inteira, e só ela, fica em (x, y).
     */
    private void passoMostraBombaEm(Tela tela, int x, int y, int... teclas) throws Exception {
        // Keyboard is the engine's single instance, so the keys are released after the step to
        // leave none held for the next one.
        for (int codigo : teclas)
            tecla(codigo, true);
        tela.step(16);
        for (int codigo : teclas)
            tecla(codigo, false);
        tela.draw(imagem.getGraphics());
        
        // The top-left pixel of bomba.png is the colour counted as bomb.
        int cor = ImageIO.read(getClass().getResource("/bomba.png")).getRGB(0, 0);
        int pixels = 0;
        for (int i = 0; i < 800; i++)
            for (int j = 0; j < 600; j++)
                if (imagem.getRGB(i, j) == cor)
                    pixels++;
        // 41 × 37 = 1517 pixels; a second bomb or a leftover of the old one would raise the count.
        assertEquals(41 * 37, pixels);
        assertEquals(cor, imagem.getRGB(x, y));
        assertEquals(cor, imagem.getRGB(x + 40, y + 36));
    }
    
    @Test
    public void bombaComecaNaPosicaoInicialEAndaComAPrimeiraSetaSegurada() throws Exception {
        Tela tela = new Tela();
        GameEngine.getInstance().addGameStateController(Constantes.TELA, tela);
        tela.start();
        
        passoMostraBombaEm(tela, 200, 100);
        // Left beats right, right beats up and up beats down, each move starting from the last
        // position: 200 to 199 and back, then y 100 to 99 and back.
        passoMostraBombaEm(tela, 199, 100, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT);
        passoMostraBombaEm(tela, 200, 100, KeyEvent.VK_RIGHT, KeyEvent.VK_UP);
        passoMostraBombaEm(tela, 200, 99, KeyEvent.VK_UP, KeyEvent.VK_DOWN);
        passoMostraBombaEm(tela, 200, 100, KeyEvent.VK_DOWN);
    }
}

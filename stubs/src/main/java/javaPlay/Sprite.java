/*
 * Substituto da biblioteca javaPlay, que nenhum registro de pacotes serve: escrito a partir dos
 * chamadores deste repositório, só com o que eles usam.
 */
package javaPlay;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Imagem dos recursos do programa com quadros de largura por altura lado a lado. O número de
 * quadros não limita o quadro desenhado.
 */
public class Sprite {

	private final BufferedImage imagem;
	private final int largura;
	private final int altura;
	private int quadroAtual;

	public Sprite(String arquivo, int numeroQuadros, int largura, int altura) {
		try {
			this.imagem = ImageIO.read(Sprite.class.getClassLoader().getResource(arquivo));
		} catch (IOException e) {
			throw new UncheckedIOException(arquivo, e);
		}
		this.largura = largura;
		this.altura = altura;
	}

	public void setCurrAnimFrame(int quadro) {
		this.quadroAtual = quadro;
	}

	public void draw(Graphics g, int x, int y) {
		int origem = quadroAtual * largura;
		g.drawImage(imagem, x, y, x + largura, y + altura, origem, 0, origem + largura, altura, null);
	}
}

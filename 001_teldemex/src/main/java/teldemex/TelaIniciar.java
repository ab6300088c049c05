package teldemex;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;

import javaPlay.GameEngine;
import javaPlay.GameStateController;
import javaPlay.Keyboard;
import javaPlay.Mouse;
import javaPlay.Sprite;

/**
 * Main menu with mouse-selected options and image pages that Esc leaves.
 */
class TelaIniciar implements GameStateController
{
    private Sprite menu; //Imagem da tela atual
    /**
     * 0 while the menu is shown and 1 while a page is shown. Clicks are ignored on pages.
     */
    private int telaAtual=0;
 
    //------------------------------------------------------------------------CONSTRUTORES
    /** Construtor desta classe*/
    public TelaIniciar()
    {}

    //-------------------------------------------------------------------------MÉTODOS  
    public void load(){
        this.menu = new Sprite("MENU.png",1, 800, 600); //Setando a imagem inicial
    }

    public void unload (){}

    public void start (){}

    public void stop (){}

    public void step(long timeElapsed){

    Mouse m = GameEngine.getInstance().getMouse();
    Keyboard k = GameEngine.getInstance().getKeyboard();
    
    // Each option is a fixed pixel box on the 800 by 600 menu image, so moving the image buttons
    // means changing these bounds.
    if (m.isLeftButtonPressed() && telaAtual==0) //Um intervalo de valores da posição x e y para selecionar uma das opções no menu inicial
    {
        Point p = m.getMousePos();
        if (p.x >= 310 && p.y >= 155 && p.x <= 485 && p.y <= 215)       
            GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_JOGO);
        if (p.x >= 310 && p.y >= 240 && p.x <= 485 && p.y <= 300){
            this.menu = new Sprite("INSTRUCOES.png",1, 800, 600);
            telaAtual=1;
        }
        if(p.x >= 310 && p.y >= 330 && p.x <= 485 && p.y <= 385){
            this.menu = new Sprite("HISTORIA.png",1, 800, 600);
            telaAtual=1;
        }
        if(p.x >= 310 && p.y >= 413 && p.x <= 485 && p.y <= 470){
            this.menu = new Sprite("CREDITOS.png",1, 800, 600);
            telaAtual=1;
        }
    }

    // Esc reloads the menu image on every step it is held.
    if (k.keyDown(KeyEvent.VK_ESCAPE)) { //Esc: para retornar ao menu inicial de qualquer uma das telas que exibem o texto e imagens em si
        this.menu = new Sprite("MENU.png",1, 800, 600);
            telaAtual=0;
    }
    
    }
    public void draw(Graphics g){
        this.menu.draw(g,0,0); //Exibindo a imagem gerada de acordo com o andamento do motor do jogo


    }


}

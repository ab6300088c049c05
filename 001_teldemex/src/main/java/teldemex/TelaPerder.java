/*
 * Shows the loss image and waits for a key: Escape asks the engine to shut down, and Enter sets
 * TELA_INICIAL as the starting state and registers a new TelaJogar under TELA_JOGO, so the next
 * game begins from level 1 with fresh state.
 */
package teldemex;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javaPlay.GameEngine;
import javaPlay.GameStateController;
import javaPlay.Keyboard;
import javaPlay.Sprite;

public class TelaPerder implements GameStateController
{
    Sprite sprite;
    Player player = new Player();
    
    public void load()
    {
        sprite = new Sprite("Tela_Perder.png", 1, 800,600);
    }
    
    public void step(long timeElapsed)
    {
        Keyboard k = GameEngine.getInstance().getKeyboard();
        if(k.keyDown(KeyEvent.VK_ESCAPE)) // Fechar programa
            GameEngine.getInstance().requestShutdown();
        else if(k.keyDown(KeyEvent.VK_ENTER))  // Jogar novamente
        {
            GameEngine.getInstance().setStartingGameStateController(NumerosControle.TELA_INICIAL);
            // Zeroes the points on this class's own Player, not the one inside TelaJogar.
            player.setNumeroPontos(0);
            GameEngine.getInstance().addGameStateController(NumerosControle.TELA_JOGO, new TelaJogar());
        }  
    }
    
    public void draw(Graphics g)
    {
        sprite.draw(g, 0, 0);
    }
    
    public void unload()
    {
        
    }
    
    public void start()
    {
        
    }
    
    public void stop()
    {
        
    }  
}

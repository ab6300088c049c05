/*
 * Game state holding one Player: each step is forwarded to it, and each draw clears an 800 by 600
 * area before drawing it.
 */
package teltano;

import java.awt.Graphics;

import javaPlay.GameStateController;
import javaPlay.Sprite;

public class Tela implements GameStateController {
    Sprite sprite;
    Player player = new Player();

    public void step(long timeElapsed) {
        player.step(timeElapsed);
    }

    public void draw(Graphics g) {
         // Clearing first erases the sprite drawn in the previous frame.
         g.clearRect(0, 0, 800,600);
         player.draw(g);
    }

    public void load() {
        
    }

    public void unload() {
        
    }

    public void start() {
        
    }

    public void stop() {
        
    }

}

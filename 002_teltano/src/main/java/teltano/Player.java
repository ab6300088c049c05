/*
 * Moves a sprite one pixel per step according to the arrow key held, and draws it at its current
 * position.
 */
package teltano;

import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javaPlay.GameEngine;
import javaPlay.GameObject;
import javaPlay.Keyboard;
import javaPlay.Sprite;

public class Player extends GameObject {
    Sprite sprite;
    private final static int X_INICIAL = 200;
    private final static int Y_INICIAL = 100;
    public Player(){
       sprite = new Sprite("bomba.png", 1, 41, 37);
       x = X_INICIAL;
       y = Y_INICIAL;
    }
    @Override
    public void step(long timeElapsed) {
        Keyboard k = GameEngine.getInstance().getKeyboard();
        // The else-if chain applies only one key per step, checked left, right, up, down, so
        // movement is never diagonal, and holding left with right moves left.
        if ( k.keyDown(KeyEvent.VK_LEFT) ) {
           x--;
        }
        else if ( k.keyDown(KeyEvent.VK_RIGHT)) {
           x++;
        }
        else if ( k.keyDown(KeyEvent.VK_UP)) {
           y--;
        }
        else if ( k.keyDown(KeyEvent.VK_DOWN)) {
           y++;
        }

    }

    @Override
    public void draw(Graphics g) {
        sprite.draw(g, x, y);
    }

}

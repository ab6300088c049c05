/*
 * Runs the play screen as a state controller: load and start set up level 1, then each step
 * pauses, checks the level timer, moves the level, enemies, player and (at level 5) the boss,
 * resolves collisions and checks for a loss. Enemies live in an array rebuilt on each level
 * change, and its length must match nivel.getNumeroInimigos() because every loop uses that count
 * as its bound. Screen changes are requested from the GameEngine singleton by constants from
 * NumerosControle.
 */
package teldemex;

import java.awt.Graphics;
import java.awt.Point;

import javaPlay.GameEngine;
import javaPlay.GameStateController;

/**
 * Game state for the play screen: steps five levels of timed enemy waves, with a boss in level 5,
 * and hands off to DELAY_FASE on level change, TELA_PERDEU on loss and TELA_GANHOU on win.
 */
class TelaJogar implements GameStateController
{
    private Fase nivel = new Fase();   
    private Player player = new Player(400, 300);      
    private TelaPerder perde = new TelaPerder();
    /**
     * Rebuilt by criaInimigos with exactly nivel.getNumeroInimigos() entries for the current
     * level; step, draw and playerColidiu index it up to that count.
     */
    private Enemy enemy[];
    /**
     * Created only by criaBoss on the level 4 to 5 transition, and stays null before then; every
     * use is behind a level 5 check.
     */
    private Boss boss;
    /**
     * Assigned only once the boss has no lives left, inside playerColidiu.
     */
    private Auria auria;
   
    /**
     * Counts boss hits and doubles as the frame index of the boss HP sprite; reset on every start.
     */
    private int vidasPerdidasBoss = 0;
    
    private boolean delayLevel1 = true;
    private boolean colidiuAuria = false;
    
    /**
     * Player and boss positions are published here, refreshed each step only at level 5 just
     * before boss.step; outside level 5 they keep their last values.
     */
    public static int xPlayer, yPlayer;
    public static int xBoss, yBoss;  

    public TelaJogar()
    {
        
    }

    public void load()
    {
        nivel.setNivelFase(1);
        player.setPlayer("MARCUS_SPRITE.png", 5, NumerosControle.LARGURA_PLAYER, NumerosControle.ALTURA_PLAYER);
        // Only the level is set here; the boss is not created until level 5 is reached through
        // avancaNivel.
        criaInimigos(nivel.getNumeroInimigos());
    }
    
    public void unload()
    {
        
    }
    
    public void start()
    {   
        vidasPerdidasBoss = 0;
        // Exibe a tela de transição (DELAY_FASE) apenas na primeira entrada da fase 1
        if(nivel.getNivelFase() == 1 && delayLevel1 == true)
        {
            GameEngine.getInstance().setNextGameStateController(NumerosControle.DELAY_FASE);
            player.x = 400;
            player.y = 300;
            // Rebuilds the enemies with fresh positions, replacing the set made in load.
            criaInimigos(nivel.getNumeroInimigos());
        
            // Cleared so later returns from the transition screen do not loop back into DELAY_FASE
            // again.
            delayLevel1 = false;
        }
    }
    
    public void step(long timeElapsed)
    {
        try // Atraso fixo a cada passo
        {
            // Fixed 25 ms pause on every step, on top of the engine's own timing; an interrupt is
            // only printed and the step goes on.
            Thread.sleep(25);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        // Runs before any movement, so a timer-driven level change has already rebuilt the enemies
        // before this frame moves them.
        avancaNivel();
        // Runs the loss screen's key handling every frame, so Escape and Enter act during play
        // too.
        perde.step(timeElapsed);
        nivel.step(timeElapsed);
        for(int i = 0; i < nivel.getNumeroInimigos(); i++)
            enemy[i].step(timeElapsed);
        player.step(timeElapsed);
        if(nivel.getNivelFase() == 5) // Guarda as posições atuais do player e do boss
        {
            xPlayer = player.x;
            yPlayer = player.y;  
            xBoss = boss.x;
            yBoss = boss.y;
            boss.step(timeElapsed);
        }
        playerColidiu();
        // Checked last, so a loss by lives is the final screen request made in the frame.
        perdeuJogo();
    }
    
    public void draw(Graphics g)
    {
        
        nivel.draw(g);
        player.draw(g);
        for(int i = 0; i < nivel.getNumeroInimigos(); i++)
            enemy[i].draw(g);
        if(nivel.getNivelFase() == 5)
        {
            boss.draw(g);
            // Relies on playerColidiu having created auria, which it does on each call where the
            // boss has zero lives.
            if(boss.getVidas() == 0)
                auria.draw(g);
        }
    }
    
    public void stop()
    {
        
    }

    public void playerColidiu() 
    {   
        Point playerMin = new Point(player.x, player.y);
        // The player box spans from its top-left corner by the full sprite size and is used
        // unchanged for every check below.
        Point playerMax = new Point(player.x+NumerosControle.LARGURA_PLAYER, player.y+NumerosControle.ALTURA_PLAYER);
        
        // Perder vida contra inimigos, derrotar inimigo
        for(int i = 0; i < nivel.getNumeroInimigos(); i++)
        {
            // The contact hitbox is shrunk inside the enemy sprite: 7 px from the left, 6 from the
            // right, 2 from the top and 4 from the bottom, so an enemy at (100, 50) starts at
            // (107, 52).
            Point enemyMin = new Point(enemy[i].x+7, enemy[i].y+2);
            Point enemyMax = new Point(enemy[i].x+NumerosControle.LARGURA_INIMIGO-6, enemy[i].y+NumerosControle.ALTURA_INIMIGO-4);
        
            // Touching without attacking costs a life, sends the enemy to a new position and puts
            // the player back at (400, 300) with frame 0.
            if(player.playerColidiu(playerMin, playerMax, enemyMin, enemyMax) && !player.ataquePlayer()) //Hitbox
            {
                enemy[i].posicaoInimigo();
                player.setVidas(player.getVidas()-1);
                player.x = 400;
                player.y = 300;
                player.setFrameAtual(0);
            }
            else
            {
                // When attacking, the reach grows to 10 px beyond the sprite on every side; the
                // enemy at (100, 50) now starts at (90, 40).
                enemyMin = new Point(enemy[i].x-10, enemy[i].y-10);
                enemyMax = new Point(enemy[i].x+NumerosControle.LARGURA_INIMIGO+10, enemy[i].y+NumerosControle.ALTURA_INIMIGO+10);
            
                // A hit within reach counts only when playerAlinhadoInimigo allows it, and then
                // gives 10 points; an attack on an enemy that is not aligned costs a life, the
                // same as plain contact.
                if(player.playerColidiu(playerMin, playerMax, enemyMin, enemyMax) && player.ataquePlayer() && playerAlinhadoInimigo(i) == true) //Hitbox
                {
                    enemy[i].setFrameAtual(4);
                    enemy[i].setExplodiu(true);              
                    player.setNumeroPontos(player.getNumeroPontos() + 10);
                }
                else if(player.playerColidiu(playerMin, playerMax, enemyMin, enemyMax) && player.ataquePlayer() && playerAlinhadoInimigo(i) == false)
                {
                    enemy[i].posicaoInimigo();
                    player.setVidas(player.getVidas()-1);
                    player.x = 400;
                    player.y = 300;
                    player.setFrameAtual(0);
                }
            }
        }
        
        if(nivel.getNivelFase() == 5)
        {           
            Point bossMin = new Point(boss.x, boss.y);
            // The boss contact box is the full sprite with no inset.
            Point bossMax = new Point(boss.x+NumerosControle.LARGURA_BOSS, boss.y+NumerosControle.ALTURA_BOSS);
            if(player.playerColidiu(playerMin, playerMax, bossMin, bossMax) && !player.ataquePlayer()) //Hitbox
            {
                player.setVidas(player.getVidas()-1);
                player.x = 400;
                player.y = 300;
                boss.posicaoBoss();
            }
            else
            {
                bossMin = new Point(boss.x-10, boss.y-10);
                bossMax = new Point(boss.x+NumerosControle.LARGURA_BOSS+10, boss.y+NumerosControle.ALTURA_BOSS+10);
                // Unlike enemies, boss hits need no alignment; each hit moves the boss, removes
                // one life and advances the HP frame.
                if(player.playerColidiu(playerMin, playerMax, bossMin, bossMax) && player.ataquePlayer())
                {
                    boss.posicaoBoss();
                    boss.setVidas(boss.getVidas()-1);
                    vidasPerdidasBoss++;
                    boss.setFrameAtualHp(vidasPerdidasBoss);
                }
            }
            
            // On boss defeat the enemies and the boss are parked at (2000, 2000) with free
            // movement off, and this repeats on every step while the lives stay at zero.
            if(boss.getVidas() == 0)
            {
                for(int i = 0; i < nivel.getNumeroInimigos(); i++)
                {
                    enemy[i].x = 2000;
                    enemy[i].y = 2000;
                    enemy[i].setAndarLivre(false);
                }
                boss.x = 2000;
                boss.y = 2000;
                boss.setAndarLivre(false);

                // Auria is rebuilt at (450, 400) on each of these steps; touching it sets
                // colidiuAuria, which avancaNivel turns into a win.
                auria = new Auria("AURIA_SPRITE.png", 1, NumerosControle.LARGURA_AURIA, NumerosControle.ALTURA_AURIA);
                auria.x = 450;
                auria.y = 400;
                
                Point auriaMin = new Point(auria.x, auria.y);
                Point auriaMax = new Point(auria.x+NumerosControle.LARGURA_AURIA, auria.y+NumerosControle.ALTURA_AURIA);
                if(player.playerColidiu(playerMin, playerMax, auriaMin, auriaMax))
                {
                    colidiuAuria = true;
                }
            }
        }  
    }  
    
    public void avancaNivel() // Ao fim do tempo da fase, avança de nível ou perde o jogo
    {
        // Acts only when the level timer reaches zero; the Auria win below is checked on every
        // call regardless.
        if(nivel.getTime() == 0)
        {
            switch(nivel.getNivelFase())
            {
                case 1:
                    // Point goals are cumulative: 50, 120, 250 and 350 for levels 1 to 4; missing
                    // one sends to TELA_PERDEU.
                    if(player.getNumeroPontos()>=50)
                    {
                        nivel.setNivelFase(2);
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.DELAY_FASE);
                        
                        player.x = 400;
                        player.y = 300;
                        
                        // Rebuilt after setNivelFase so the array size follows the new level's
                        // enemy count.
                        criaInimigos(nivel.getNumeroInimigos());
                    }
                    else
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_PERDEU);
                    break;
                    
                case 2:
                    if(player.getNumeroPontos()>=120)
                    {
                        nivel.setNivelFase(3);
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.DELAY_FASE); //Level Up
                        
                        player.x = 400;
                        player.y = 300;
                        
                        criaInimigos(nivel.getNumeroInimigos());
                    }
                    else
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_PERDEU);
                    break;
                    
                case 3:
                    if(player.getNumeroPontos()>=250)
                    {
                        nivel.setNivelFase(4);
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.DELAY_FASE);
                        
                        player.x = 400;
                        player.y = 300;
                        
                        criaInimigos(nivel.getNumeroInimigos());
                    }
                    else
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_PERDEU);
                    break;
                    
                case 4:
                    if(player.getNumeroPontos()>=350)
                    {
                        nivel.setNivelFase(5);
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.DELAY_FASE);
                        
                        player.x = 400;
                        player.y = 300;
                        
                        criaInimigos(nivel.getNumeroInimigos());

                        // The boss exists only from here on, and every level 5 branch relies on
                        // it.
                        criaBoss();
                    }
                    else
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_PERDEU);
                    break;
                    
                case 5: 
                    // At time out in level 5 a living boss means a loss; with the boss dead and at
                    // least 350 points it is a win.
                    if(boss.getVidas() > 0 )
                    {
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_PERDEU);
                    }
                    else if(player.getNumeroPontos() >= 350 && boss.getVidas() == 0) // Ganhar jogo             
                    {
                        GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_GANHOU);
                    }
                    break;
            }
        }
        // Touching Auria after the boss dies wins at once, without waiting for the timer.
        if(nivel.getNivelFase() == 5 && boss.getVidas() == 0 && colidiuAuria == true)
        {
            GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_GANHOU);
        }
    }
   
    public void perdeuJogo()
    {
        if(player.getVidas() <= 0)
        {
            GameEngine.getInstance().setNextGameStateController(NumerosControle.TELA_PERDEU);
        }    
    }  
    
    private void criaInimigos(int numeroInimigos) // Criar inimigos de acordo com o contador
    { 
        // Replaces the whole array, so the enemies from the previous level are dropped.
        enemy = new Enemy[numeroInimigos];
        
        for(int i = 0; i < numeroInimigos; i++)
        {
            enemy[i] = new Enemy();
            enemy[i].setEnemy("ALIEN_SPRITE.png", 11, NumerosControle.LARGURA_INIMIGO, NumerosControle.ALTURA_INIMIGO);      
            enemy[i].posicaoInimigo();
        }
    }  
    
    public void criaBoss() // Instancia o boss ao entrar na fase 5
    {      
        boss = new Boss();
        boss.setBoss("BOSS_SPRITE.png", 8, NumerosControle.LARGURA_BOSS, NumerosControle.ALTURA_BOSS);
        boss.posicaoBoss();
        // The HP bar uses its own sprite, whose frame playerColidiu sets from vidasPerdidasBoss.
        boss.setHp("BOSS_HP.png", 7, NumerosControle.LARGURA_HP, NumerosControle.ALTURA_HP);
    }
    
    public boolean playerAlinhadoInimigo(int contador) //Auxiliar na funcao playerColidiu (Ataque do player eficaz contra os inimigos)
    {
        // Returns true exactly when both axes are in 0 to 3 and differ. For example, player 2
        // against enemy 3 is true, but player 2 against enemy 2 is false, so attacking an enemy on
        // the same axis costs a life.
        if(player.getEixo() == 0 && (enemy[contador].getEixo() == 1 || enemy[contador].getEixo() == 2 || enemy[contador].getEixo() == 3))
            return true;
        if(player.getEixo() == 1 && (enemy[contador].getEixo() == 0 || enemy[contador].getEixo() == 2 || enemy[contador].getEixo() == 3))
            return true;  
        if(player.getEixo() == 2 && (enemy[contador].getEixo() == 3 || enemy[contador].getEixo() == 0 || enemy[contador].getEixo() == 1))
            return true;
        if(player.getEixo() == 3 && (enemy[contador].getEixo() == 2 || enemy[contador].getEixo() == 0 || enemy[contador].getEixo() == 1))
            return true;
        
        return false;    
    }
}

/*
 * Robolectric tests of the game screen. Each test writes a state to a mode's preferences as a
 * paused game would leave it, builds the activity through resume, and taps cell centers to drive
 * selection, removal, sliding, level change and reshuffle. The engine stubs finish moves and
 * one-shot animations at once, so results can be read right after a tap. The clock tests advance
 * the main looper to fire the one-second tick.
 */
package com.pritetix.game.pikachumini;

import static android.os.Looper.getMainLooper;
import static com.pritetix.game.pikachumini.GameUtilsTest.cells;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import java.time.Duration;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    // Saves a level 1 state with the given slide rule and cards, as a paused game does.
    private void save(int mode, int slideCell, int remainingCount, String... rows) {
        LevelConfigs configs = new LevelConfigs();
        configs.currentLevel = 1;
        configs.slideCell = slideCell;
        configs.remainingCount = remainingCount;
        configs.currentLevelTime = 300;
        configs.totalLevelTime = 600;
        configs.cardArrayMap = GameUtilsTest.map(rows);
        // commit stores the state synchronously, so it is there before play reads it.
        store(mode).edit().putString("LEVEL_CONFIGS", configs.toJson()).commit();
    }

    private android.content.SharedPreferences store(int mode) {
        return context.getSharedPreferences("SESSION_LEVEL_KEY_" + mode, 0);
    }

    private MainActivity play(int mode) {
        Intent intent = new Intent(context, MainActivity.class).putExtra("PLAY_MODE", mode);
        // setup runs create, start and resume, and so posts the first tick.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Touches the middle of a cell: row 2, column 2 is x 100, y 120, which onTouchEvent truncates
     * back to 2, 2.
     */
    private static void tap(MainActivity game, int row, int column) {
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                (column + 0.5f) * MainActivity.CARD_WIDTH, (row + 0.5f) * MainActivity.CARD_HEIGHT, 0));
    }

    // Each card has a visible sprite of its type's texture on its cell, and each empty cell none.
    private static void assertSpritesOnCards(MainActivity game) {
        int[][] map = game.configs.cardArrayMap;
        for (int i = 0; i < map.length; i++) {
            for (int j = 0; j < map[i].length; j++) {
                Sprite sprite = game.sprites[i][j];
                if (map[i][j] == -1) {
                    assertNull(sprite);
                } else {
                    assertSame(game.textures[map[i][j]], sprite.getTextureRegion());
                    assertEquals(j * MainActivity.CARD_WIDTH, sprite.getX(), 0);
                    assertEquals(i * MainActivity.CARD_HEIGHT, sprite.getY(), 0);
                    assertTrue(sprite.isVisible() && game.scene.getChildren().contains(sprite));
                }
            }
        }
    }

    @Test
    public void joinablePairIsRemovedAndOthersStay() {
        // With the ring, the 0s at row 1, columns 1 and 3 join through row 0, and rule 0 slides
        // nothing; 12 is the number of cards shown.
        save(1, 0, 12, "0109", "2549", "0357");
        MainActivity game = play(1);
        tap(game, 2, 2);
        assertTrue(game.star.isVisible());
        assertEquals(2 * MainActivity.CARD_WIDTH, game.star.getX(), 0);
        tap(game, 2, 2);
        assertFalse(game.star.isVisible());
        tap(game, 2, 2);
        tap(game, 3, 3); // the other 5 is walled in
        tap(game, 1, 2); // a 1 after a 5
        tap(game, 1, 1); // a 0 after a 1
        // None of the taps above removed anything, and the selection is now the 0 at row 1, column
        // 1.
        assertEquals("0109/2549/0357", cells(game.configs.cardArrayMap));
        // Kept to check that the removed card's own sprite ends hidden.
        Sprite first = game.sprites[1][1];
        tap(game, 1, 3);
        assertEquals(".1.9/2549/0357", cells(game.configs.cardArrayMap));
        assertFalse(first.isVisible() || game.star.isVisible());
        assertSpritesOnCards(game);
        assertEquals(10, game.configs.currentScore);
        assertEquals(10, game.configs.remainingCount);
        // The stub runs each one-shot explosion to its end right away, so both explosion sprites
        // are already hidden.
        int explosions = 0;
        for (Object entity : game.scene.getChildren()) {
            if (entity instanceof AnimatedSprite) {
                explosions++;
                assertFalse(((AnimatedSprite) entity).isVisible());
            }
        }
        assertEquals(2, explosions);
    }

    @Test
    public void eachSlideRuleMovesCardsAndSprites() {
        // For slide rules 0 to 4: the cells after the pair in column 1, then after the pair in row 1.
        String[][] expected = {
                {".109/2549/.357", ".1.9/2549/0357"},
                {".109/.549/2357", ".1.9/2549/0357"},
                {"2109/.549/.357", "2149/0559/.3.7"},
                {"109./2549/357.", "19../2549/0357"},
                {".109/2549/.357", "..19/2549/0357"}};
        for (int slideCell = 0; slideCell < 5; slideCell++) {
            for (int pair = 0; pair < 2; pair++) {
                save(1, slideCell, 12, "0109", "2549", "0357");
                MainActivity game = play(1);
                tap(game, 1, 1);
                // The second tap is the 0 at row 3, column 1 for the column pair, or the 0 at row
                // 1, column 3 for the row pair.
                tap(game, pair == 0 ? 3 : 1, pair == 0 ? 1 : 3);
                // For example, rule 2 closes column 1 upward: 0, 2, 0 loses its 0s and becomes 2,
                // empty, empty, as in "2109/.549/.357".
                assertEquals("rule " + slideCell, expected[slideCell][pair], cells(game.configs.cardArrayMap));
                assertSpritesOnCards(game);
            }
        }
    }

    @Test
    public void lastPairStartsTheNextLevel() {
        // One row of two 0s with empty cells between them, so a straight line joins them and the
        // board empties.
        save(1, 0, 2, "0..0");
        MainActivity game = play(1);
        tap(game, 1, 1);
        tap(game, 1, 4);
        LevelConfigs configs = game.configs;
        // Level 2 brings slide rule 1, a full 144-card map of 11 rows and fresh time, while the
        // score of 10 carries over.
        assertEquals(2, configs.currentLevel);
        assertEquals(1, configs.slideCell);
        assertEquals(10, configs.currentScore);
        assertEquals(144, configs.remainingCount);
        assertEquals(600, configs.currentLevelTime);
        assertEquals(11, configs.cardArrayMap.length);
        assertFalse(cells(configs.cardArrayMap).contains("."));
        assertSpritesOnCards(game);
    }

    @Test
    public void stuckBoardIsShuffledAndLaidAnew() {
        // After the c's go, a sits at (1,2) and (2,3) and b at (1,3) and (2,2). Every path between
        // a matching pair then needs three turns, so the board is stuck.
        save(1, 0, 6, "cab", "cba");
        MainActivity game = play(1);
        Sprite old = game.sprites[1][2];
        tap(game, 1, 1);
        tap(game, 2, 1);
        int[][] map = game.configs.cardArrayMap;
        // The shuffle keeps the empty cells. The only layout of a, a, b, b without a move puts
        // equal cards on a diagonal, so (1,2) and (2,3) must now differ.
        assertNotEquals(map[1][2], map[2][3]);
        assertEquals("aabb", cells(map).replaceAll("[./]", "").chars().sorted()
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString());
        // layCards detached the old sprites when it relaid the board.
        assertFalse(game.scene.getChildren().contains(old));
        assertSpritesOnCards(game);
    }

    @Test
    public void clockRunningOutEndsTheGameForGood() {
        MainActivity game = play(2);
        // One tick takes 600 seconds to 9:59.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Level 1  Score 0  9:59", game.status.getText().toString());
        // Pausing with time left saves the state, and resume reposts the tick.
        controller.pause().resume();
        assertFalse(store(2).getAll().isEmpty());
        // 600 more seconds run the clock to 0, which clears the store and finishes the screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertTrue(game.isFinishing());
        controller.pause().stop().destroy();
        // The pause after game over saves nothing, so the store stays empty.
        assertTrue(store(2).getAll().isEmpty());
    }

    @Test
    public void newGameIsSavedOnPauseAndResumed() {
        MainActivity game = play(3);
        assertEquals(144, game.configs.remainingCount);
        assertSpritesOnCards(game);
        // Five ticks take the time from 600 to 595, which the save on pause keeps.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause().stop().destroy();
        LevelConfigs resumed = play(3).configs;
        assertEquals(game.configs.toJson(), resumed.toJson());
        assertEquals(595, resumed.currentLevelTime);
    }
}

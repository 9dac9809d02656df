/*
 * Runs one game session for a play mode. onCreate loads the 36 card textures and the star,
 * restores the mode's saved LevelConfigs or starts level 1, and lays a sprite on every card. A
 * down touch picks a cell, and a second card of the same type that GameUtils.canJoin accepts goes
 * to removePair. removePair empties both cells, asks CardBoard to slide the rest by the level's
 * slideCell, adds the score, and then starts the next level or reshuffles a stuck board. layCards
 * hands cardArrayMap and sprites to CardBoard after each rebuild. The clock ticks once a second
 * between onResume and onPause, and onPause saves the state while time is left.
 */
package com.pritetix.game.pikachumini;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game screen: two cards of one type that a path of at most three straight segments through
 * empty cells can join are removed, and the level's rule slides the rest, against the clock. The
 * state lives in one LevelConfigs, saved in SESSION_LEVEL_KEY_<PLAY_MODE> when the screen pauses.
 */
public class MainActivity extends BaseGameActivity {
    /**
     * Set to the newest screen in onCreate and never cleared here.
     */
    public static MainActivity instance;

    // Cell (row, column) of the map, ring included, lies at x = column * CARD_WIDTH,
    // y = row * CARD_HEIGHT.
    static final float CARD_WIDTH = 40;
    static final float CARD_HEIGHT = 48;
    /**
     * Seconds per level: tick takes one off every 1000 ms, so 600 shows as 10:00.
     */
    private static final int LEVEL_TIME = 600;
    /**
     * Added to currentScore for each removed pair.
     */
    private static final int PAIR_SCORE = 10;
    /**
     * Milliseconds per explosion frame, passed both to loadSprite and to animate.
     */
    private static final long EXPLOSION_FRAME_DURATION = 40;
    /**
     * Key of the JSON state inside the mode's own preferences file.
     */
    private static final String CONFIGS_KEY = "LEVEL_CONFIGS";

    final Scene scene = new Scene();
    /**
     * Indexed by card type, so every type in the map has to lie in 0 to 35.
     */
    final TextureRegion[] textures = new TextureRegion[36];
    final CardBoard board = new CardBoard();
    final Text status = new Text(0, 0);
    LevelConfigs configs;
    /**
     * Same shape as cardArrayMap, and null wherever the cell is -1.
     */
    Sprite[][] sprites;
    Sprite star;
    private int playMode;
    /**
     * -1 means nothing is selected, and selectedColumn is then ignored.
     */
    private int selectedRow = -1;
    private int selectedColumn;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The decrement comes first, so a state saved with one second left ends on the first
            // tick.
            if (--configs.currentLevelTime <= 0) {
                // Game over: the session is dropped, and onPause saves nothing from now on.
                store().edit().clear().apply();
                finish();
                return;
            }
            showStatus();
            // The tick reposts itself; onPause's removeCallbacks is what stops the chain.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        playMode = getIntent().getIntExtra("PLAY_MODE", 1);
        // Each type gets its own 64x64 atlas holding gfx/<type>.png, loaded right after its region
        // is made.
        for (int i = 0; i < textures.length; i++) {
            BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), 64, 64);
            textures[i] = loadTexture(atlas, "gfx/" + i + ".png");
            atlas.load();
        }
        StarTextureLoader starLoader = new StarTextureLoader();
        starLoader.loadStarTexture();
        star = new Sprite(0, 0, starLoader.getStarTexture(), getVertexBufferObjectManager());
        star.setVisible(false);

        // A saved state brings back the level, score, map and time as they were at the last pause.
        String saved = store().getString(CONFIGS_KEY, null);
        if (saved != null) {
            configs = LevelConfigs.fromJson(saved);
        } else {
            configs = new LevelConfigs();
            startLevel(1);
        }
        // Runs on both paths, so a restored board with no move is shuffled before it is shown.
        layCards();
        // The star and status go in after the cards, so they follow them in the scene's child
        // order.
        scene.attachChild(star);
        scene.attachChild(status);
        showStatus();
    }

    public TextureRegion loadTexture(BitmapTextureAtlas atlas, String path) {
        return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, path);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts one chain a second out, and pause removes it, so chains never pile
        // up.
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
        // Skipped once time is out, so the pause that follows finish() does not write back the
        // store that tick just cleared.
        if (configs.currentLevelTime > 0) {
            store().edit().putString(CONFIGS_KEY, configs.toJson()).apply();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Truncating division turns pixels into a cell: a touch at x 100, y 60 is column 2 (100/40
        // = 2.5) and row 1 (60/48 = 1.25).
        int row = (int) (event.getY() / CARD_HEIGHT);
        int column = (int) (event.getX() / CARD_WIDTH);
        int[][] map = configs.cardArrayMap;
        // Only down touches on a card count; ring cells and emptied cells hold -1 and fall through
        // to the default handling.
        if (event.getAction() != MotionEvent.ACTION_DOWN || row >= map.length || column >= map[0].length
                || map[row][column] == -1) {
            return super.onTouchEvent(event);
        }
        if (row == selectedRow && column == selectedColumn) {
            select(-1, 0);
        } else if (selectedRow != -1 && map[row][column] == map[selectedRow][selectedColumn]
                && GameUtils.canJoin(map, selectedRow, selectedColumn, row, column)) {
            // Reached only with a selection, the same type and a joining path; any other card
            // becomes the new selection instead.
            removePair(selectedRow, selectedColumn, row, column);
        } else {
            select(row, column);
        }
        return true;
    }

    private SharedPreferences store() {
        // One file per mode, so the modes keep separate saves.
        return getSharedPreferences("SESSION_LEVEL_KEY_" + playMode, MODE_PRIVATE);
    }

    private void startLevel(int level) {
        configs.currentLevel = level;
        // The slide rule cycles 0 to 4 by level: level 1 gives 0, level 2 gives 1, and level 6
        // gives 0 again.
        configs.slideCell = (level - 1) % 5;
        // 9 rows by 16 columns inside a -1 ring, an 11 by 18 array; the tests find each of the 36
        // types four times.
        configs.cardArrayMap = GameUtils.generateCardMap(level, 6, 9, 16, 2);
        configs.remainingCount = 9 * 16;
        // The time resets each level, while currentScore carries over.
        configs.currentLevelTime = configs.totalLevelTime = LEVEL_TIME;
    }

    // Shuffles the cards until two can be joined, then lays a new sprite on each.
    private void layCards() {
        int[][] map = configs.cardArrayMap;
        // Stops on an empty board, which has no move and would otherwise loop forever; the shuffle
        // covers only the inner cells, 9 by 16 on a full map.
        while (configs.remainingCount > 0 && !GameUtils.hasMove(map)) {
            GameUtils.shuffle(map, map.length - 2, map[0].length - 2);
        }
        // Old sprites leave the scene before the new ones are made, so a relaid board leaves none
        // behind.
        if (sprites != null) {
            for (Sprite[] row : sprites) {
                for (Sprite sprite : row) {
                    if (sprite != null) {
                        scene.detachChild(sprite);
                    }
                }
            }
        }
        sprites = new Sprite[map.length][map[0].length];
        for (int row = 0; row < map.length; row++) {
            for (int column = 0; column < map[0].length; column++) {
                if (map[row][column] != -1) {
                    sprites[row][column] = new Sprite(column * CARD_WIDTH, row * CARD_HEIGHT, textures[map[row][column]], getVertexBufferObjectManager());
                    scene.attachChild(sprites[row][column]);
                }
            }
        }
        // CardBoard gets the same arrays that configs and this screen hold, so its slides act on
        // them.
        board.setCardIds(map);
        board.setSprites(sprites);
    }

    // Puts the star on the selected card; row -1 clears the selection.
    private void select(int row, int column) {
        selectedRow = row;
        selectedColumn = column;
        // The star moves even when clearing, to y -48 for row -1, but it is hidden then.
        star.setPosition(column * CARD_WIDTH, row * CARD_HEIGHT);
        star.setVisible(row != -1);
    }

    private void removePair(int row1, int column1, int row2, int column2) {
        // Clears the selection and empties both cells before any slide, so the board sees them as
        // -1.
        select(-1, 0);
        explode(row1, column1);
        explode(row2, column2);
        int[][] map = configs.cardArrayMap;
        // Rule 0 slides nothing. When the pair lies in one line along the slide direction, the
        // board gets both ends in one call; otherwise each emptied cell is closed on its own. With
        // rule 2, a column holding 0, 2, 0 from the top loses its 0s and becomes 2, empty, empty.
        switch (configs.slideCell) {
            case 1: // down
                if (column1 == column2) {
                    board.removeVerticalPair(column1, Math.min(row1, row2), Math.max(row1, row2), CARD_HEIGHT);
                } else {
                    board.animateShiftColumnDown(row1, column1, CARD_HEIGHT);
                    board.animateShiftColumnDown(row2, column2, CARD_HEIGHT);
                }
                break;
            case 2: // up
                if (column1 == column2) {
                    // Rules 2 and 3 also pass the inner size, 9 rows or 16 columns on a full map.
                    board.dropVerticalPair(column1, Math.max(row1, row2), Math.min(row1, row2), map.length - 2, CARD_HEIGHT);
                } else {
                    board.animateShiftColumnUp(row1, column1, CARD_HEIGHT);
                    board.animateShiftColumnUp(row2, column2, CARD_HEIGHT);
                }
                break;
            case 3: // left
                if (row1 == row2) {
                    board.dropHorizontalPair(row1, Math.max(column1, column2), Math.min(column1, column2), map[0].length - 2, CARD_WIDTH);
                } else {
                    board.animateShiftRowLeft(row1, column1, CARD_WIDTH);
                    board.animateShiftRowLeft(row2, column2, CARD_WIDTH);
                }
                break;
            case 4: // right
                if (row1 == row2) {
                    board.removeHorizontalPair(row1, Math.min(column1, column2), Math.max(column1, column2), CARD_WIDTH);
                } else {
                    board.animateShiftRowRight(row1, column1, CARD_WIDTH);
                    board.animateShiftRowRight(row2, column2, CARD_WIDTH);
                }
                break;
        }
        configs.currentScore += PAIR_SCORE;
        configs.remainingCount -= 2;
        // The last pair starts and lays the next level; otherwise a board left with no move is
        // reshuffled and relaid.
        if (configs.remainingCount == 0) {
            startLevel(configs.currentLevel + 1);
            layCards();
        } else if (!GameUtils.hasMove(map)) {
            layCards();
        }
        showStatus();
    }

    // Empties the cell, hides its card and plays an explosion there once.
    private void explode(int row, int column) {
        configs.cardArrayMap[row][column] = -1;
        // The sprite is hidden, not detached; only its array slot is cleared.
        sprites[row][column].setVisible(false);
        sprites[row][column] = null;
        SpriteHolder explosion = new SpriteHolder();
        explosion.loadSprite(EXPLOSION_FRAME_DURATION, column * CARD_WIDTH, row * CARD_HEIGHT);
        scene.attachChild(explosion.getSprite());
        // false asks for a single run, so the listener is called once it ends.
        explosion.getSprite().animate(EXPLOSION_FRAME_DURATION, false, new HideOnFinishListener());
    }

    private void showStatus() {
        // For example "Level 1  Score 0  9:59" one second into a new game.
        status.setText("Level " + configs.currentLevel + "  Score " + configs.currentScore + "  "
                + GameUtils.formatTime(configs.currentLevelTime));
    }
}

/*
 * Unit tests of GameUtils' map functions on small boards written as strings. The boards are padded
 * with the -1 ring the real maps carry, so the join, generate, shuffle and time-format rules are
 * checked without an activity.
 */
package com.pritetix.game.pikachumini;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class GameUtilsTest {
    // A map inside a -1 ring from rows of cells: a digit or letter is a card's type, '.' is -1.
    static int[][] map(String... rows) {
        int[][] map = new int[rows.length + 2][rows[0].length() + 2];
        for (int[] row : map) {
            Arrays.fill(row, -1);
        }
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < rows[i].length(); j++) {
                // Radix 36 maps '0'-'9' to 0-9 and 'a'-'z' to 10-35, so 'z' serves as a wall type;
                // '.' is no digit and yields -1.
                map[i + 1][j + 1] = Character.digit(rows[i].charAt(j), 36);
            }
        }
        return map;
    }

    // The cells inside the ring, the rows split by '/'.
    static String cells(int[][] map) {
        StringBuilder cells = new StringBuilder();
        for (int i = 1; i < map.length - 1; i++) {
            for (int j = 1; j < map[i].length - 1; j++) {
                // The reverse of map: -1 prints as '.'.
                cells.append(map[i][j] == -1 ? '.' : Character.forDigit(map[i][j], 36));
            }
            cells.append(i < map.length - 2 ? "/" : "");
        }
        return cells.toString();
    }

    @Test
    public void joinRule() {
        // Coordinates include the ring. In "straight" the a's sit at row 2, columns 2 and 4, with
        // an empty cell between them. "around the ring" needs the outer row, because the inner row
        // between the a's is full.
        assertTrue("straight", GameUtils.canJoin(map("zzzzz", "za.az", "zzzzz"), 2, 2, 2, 4));
        assertTrue("one turn", GameUtils.canJoin(map("zzzz", "za.z", "zz.z", "zzaz"), 2, 2, 4, 3));
        assertTrue("two turns", GameUtils.canJoin(map("zzzzz", "za.zz", "zz.zz", "zz.az", "zzzzz"), 2, 2, 4, 4));
        assertFalse("three turns", GameUtils.canJoin(map("zzzzz", "za.zz", "zz.zz", "zz..z", "zzzaz"), 2, 2, 5, 4));
        assertTrue("around the ring", GameUtils.canJoin(map("azza", "zzzz"), 1, 1, 1, 4));
        assertFalse("blocked", GameUtils.canJoin(map("zzzz", "zazz", "zzaz", "zzzz"), 2, 2, 3, 3));
    }

    @Test(timeout = 10000)
    public void generatedMapHasARingAndTwoPairsOfEachType() {
        // A last argument of 1 is rejected. With 2, the 144 inner cells hold each of the 36 types
        // 144 / 36 = 4 times. The timeout fails a generator that never ends.
        assertThrows("too few cards", IllegalArgumentException.class, () -> GameUtils.generateCardMap(1, 6, 9, 16, 1));
        int[][] map = GameUtils.generateCardMap(1, 6, 9, 16, 2);
        assertEquals(11, map.length);
        int[] counts = new int[36];
        for (int i = 0; i < 11; i++) {
            assertEquals(18, map[i].length);
            for (int j = 0; j < 18; j++) {
                boolean ring = i == 0 || j == 0 || i == 10 || j == 17;
                assertEquals(ring, map[i][j] == -1);
                if (!ring) {
                    counts[map[i][j]]++;
                }
            }
        }
        for (int count : counts) {
            assertEquals(4, count);
        }
    }

    @Test
    public void shuffleKeepsEmptyCellsAndCards() {
        int[][] map = map("01.2", "2.10", "3..3");
        String before = cells(map);
        GameUtils.shuffle(map, 3, 4);
        String after = cells(map);
        // Card letters become x, so this compares only where the empty cells and row breaks lie;
        // the sorted arrays then compare which cards there are.
        assertEquals(before.replaceAll("[^./]", "x"), after.replaceAll("[^./]", "x"));
        char[] cardsBefore = before.toCharArray();
        char[] cardsAfter = after.toCharArray();
        Arrays.sort(cardsBefore);
        Arrays.sort(cardsAfter);
        assertArrayEquals(cardsBefore, cardsAfter);
    }

    @Test
    public void formatTime() {
        // Minutes are unpadded and seconds have two digits: 125 is 2:05.
        assertEquals("2:05", GameUtils.formatTime(125));
        assertEquals("10:00", GameUtils.formatTime(600));
    }
}

package com.pritetix.game.pikachumini;

import java.util.Random;

public class GameUtils {

    /**
     * Seconds to m:ss with only the seconds padded: 125 gives "2:05", 600 gives "10:00".
     */
    public static String formatTime(int duration) {
        int minutes = duration / 60;
        int seconds = duration - minutes * 60;
        String strSeconds = seconds < 10 ? "0" + Integer.toString(seconds) : Integer.toString(seconds);
        return Integer.toString(minutes) + ":" + strSeconds;
    }

    /**
     * Works on cells 1..height by 1..width of a bordered map. Cells holding -1 never move, and
     * each card swaps only with a cell whose row and column are both at or past its own.
     */
    public static void shuffle(int[][] arrayMap, int height, int width) {
        Random r = new Random();
        int newRandomRow = 0;
        int newRandomColumn = 0;
        for (int i = 1; i <= height; i++) {
            for (int j = 1; j <= width; j++) {
                if (arrayMap[i][j] == -1)
                    continue;
                do {
                    newRandomRow = r.nextInt(height + 1 - i) + i;
                    newRandomColumn = r.nextInt(width + 1 - j) + j;
                } while (arrayMap[newRandomRow][newRandomColumn] == -1);

                swap(arrayMap, i, j, newRandomRow, newRandomColumn);
            }
        }
    }

    private static void swap(int[][] arrayMap, int x1, int y1, int x2, int y2) {
        int temp = arrayMap[x1][y1];
        arrayMap[x1][y1] = arrayMap[x2][y2];
        arrayMap[x2][y2] = temp;
    }

    /**
     * Returns a (height+2) by (width+2) grid whose outer ring stays -1. The number of types is
     * offset + 30, capped at 36: offset 4 gives 34 and offset 9 gives 36. Each type is placed in
     * pairs, at most max_frequency_view_one_card pairs per type.
     */
    public static int[][] generateCardMap(int level, int tile_type_offset, int height, int width, int max_frequency_view_one_card) {
        int type_id = 0;

        // height * width must be an even number
        int size = height * width;
        int number_tile_type = tile_type_offset + 30;
        number_tile_type = number_tile_type > 36 ? 36 : number_tile_type;

        // The board fits only if types × pairs × 2 ≥ size; for example, 36 × 2 × 2 = 144 covers a
        // 9 by 16 board.
        if (number_tile_type * max_frequency_view_one_card * 2 < size)
            throw new IllegalArgumentException("not valid param MAX_FREQUENCY_VIEW_ONE_CARD or size game");

        int[][] arrayMap = new int[height + 2][width + 2];

        // -1 marks an empty cell, and keeping the ring at -1 gives every edge cell empty
        // neighbours.
        for (int i = 0; i <= height + 1; ++i) {
            for (int j = 0; j <= width + 1; ++j) {
                arrayMap[i][j] = -1;
            }
        }
        int[] card = new int[number_tile_type];

        for (int i = 0; i < number_tile_type; ++i) {
            card[i] = max_frequency_view_one_card;
        }
        // each pass puts one available card type on two random free cells
        for (int counter = 0; counter < size;) {

            do {
                type_id = (int) (Math.random() * number_tile_type);
            } while (card[type_id] <= 0);

            card[type_id]--;
            Random r = new Random();

            int x;
            int y;
            do {
                // Draws until it finds a free inner cell. Each pass fills two cells and size is
                // even, so a free cell remains while counter < size.
                x = r.nextInt(height) + 1;
                y = r.nextInt(width) + 1;
            } while (arrayMap[x][y] != -1);
            arrayMap[x][y] = type_id;
            do {
                x = r.nextInt(height) + 1;
                y = r.nextInt(width) + 1;
            } while (arrayMap[x][y] != -1);
            arrayMap[x][y] = type_id;
            counter = counter + 2;
            type_id = (type_id + 1) > number_tile_type ? 0 : (type_id + 1);
        }

        return arrayMap;
    }

    /**
     * Whether the cards at (row1, column1) and (row2, column2) can be joined by a path of at most
     * three straight segments through -1 cells; the -1 ring lets a path run around the board.
     */
    public static boolean canJoin(int[][] arrayMap, int row1, int column1, int row2, int column2) {
        int card1 = arrayMap[row1][column1];
        int card2 = arrayMap[row2][column2];
        // The two cards count as empty while the path is sought.
        arrayMap[row1][column1] = -1;
        arrayMap[row2][column2] = -1;
        boolean joined = false;
        // With at most two turns, the middle segment runs along some column or some row.
        for (int column = 0; column < arrayMap[0].length && !joined; column++) {
            joined = isEmpty(arrayMap, row1, column1, row1, column) && isEmpty(arrayMap, row1, column, row2, column)
                    && isEmpty(arrayMap, row2, column, row2, column2);
        }
        for (int row = 0; row < arrayMap.length && !joined; row++) {
            joined = isEmpty(arrayMap, row1, column1, row, column1) && isEmpty(arrayMap, row, column1, row, column2)
                    && isEmpty(arrayMap, row, column2, row2, column2);
        }
        arrayMap[row1][column1] = card1;
        arrayMap[row2][column2] = card2;
        return joined;
    }

    // Whether every cell of the straight segment between the two cells holds -1.
    private static boolean isEmpty(int[][] arrayMap, int row1, int column1, int row2, int column2) {
        for (int i = Math.min(row1, row2); i <= Math.max(row1, row2); i++) {
            for (int j = Math.min(column1, column2); j <= Math.max(column1, column2); j++) {
                if (arrayMap[i][j] != -1)
                    return false;
            }
        }
        return true;
    }

    // Whether two cards of one type can be joined somewhere on the map.
    public static boolean hasMove(int[][] arrayMap) {
        int width = arrayMap[0].length;
        for (int i = 0; i < arrayMap.length * width; i++) {
            for (int j = i + 1; j < arrayMap.length * width; j++) {
                int card = arrayMap[i / width][i % width];
                if (card != -1 && card == arrayMap[j / width][j % width]
                        && canJoin(arrayMap, i / width, i % width, j / width, j % width))
                    return true;
            }
        }
        return false;
    }
}

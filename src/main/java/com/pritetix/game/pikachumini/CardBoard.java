/*
 * Shifts the cards of one board row or column along by one cell, or by two after a pair is
 * removed, and keeps the card ids and their sprites in step. The two parallel arrays are indexed
 * [row][column] and hold -1 where a cell is empty. Each shift copies cells toward the gap until it
 * reaches the first -1, and that -1 is copied as well, so the run ends with an empty cell. The
 * animate and pair methods also attach 0.4-second move modifiers to the sprites that move. The
 * pair methods then run two plain shifts in a fixed order.
 */
package com.pritetix.game.pikachumini;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;

public class CardBoard {
    /**
     * Card id per cell, -1 for empty. This is the array passed to setCardIds and is shared with
     * the caller, not copied.
     */
    private int[][] cardIds;
    /**
     * Sprite per cell, kept at the same indices as cardIds. An empty cell may hold null.
     */
    private Sprite[][] sprites;

    /**
     * Each cell from startColumn-1 leftward moves one column right until a -1 is met, and then
     * that -1 is copied too. Example: ids [-1,5,7,9] with startColumn 3 become [-1,-1,5,7]. A -1
     * must exist to the left, such as column 0, or the index goes below zero.
     */
    public void shiftRowRight(int row, int startColumn) {
        int colMove;
        for(colMove = startColumn - 1; cardIds[row][colMove] != -1; --colMove) {
            this.cardIds[row][colMove + 1] = this.cardIds[row][colMove];
            this.sprites[row][colMove + 1] = this.sprites[row][colMove];
        }

        this.cardIds[row][colMove + 1] = this.cardIds[row][colMove];
        this.sprites[row][colMove + 1] = this.sprites[row][colMove];
    }

    /**
     * Like shiftRowRight, but each moved sprite also slides right by width. If the left neighbour
     * is already -1, nothing changes, and startColumn keeps its contents.
     */
    public void animateShiftRowRight(int row, int startColumn, float width) {
        int col;
        if(this.cardIds[row][col= startColumn - 1] != -1) {
            while(this.cardIds[row][col] != -1) {
                this.sprites[row][col].registerEntityModifier(new MoveXModifier(0.4F, this.sprites[row][col].getX(), this.sprites[row][col].getX() + width));
                this.cardIds[row][col + 1] = this.cardIds[row][col];
                this.sprites[row][col + 1] = this.sprites[row][col];
                --col;
            }

            this.cardIds[row][col + 1] = this.cardIds[row][col];
            this.sprites[row][col + 1] = this.sprites[row][col];
        }
    }

    /**
     * The middle loop has no null check, so every cell strictly between the pair must hold a
     * sprite. Sprites left of the pair move 2*width down to column 1 and skip nulls. Order
     * matters. For [-1,A,L,B,R,-1] with left 2 and right 4, shifting at 2 gives [-1,-1,A,B,R,-1]
     * and then shifting at 4 gives [-1,-1,-1,A,B,-1]. The reverse order would leave L and lose A.
     */
    public void removeHorizontalPair(int row, int leftColumn, int rightColumn, float width) {
        int colMove;
        for(colMove = rightColumn - 1; colMove > leftColumn; --colMove) {
            this.sprites[row][colMove].registerEntityModifier(new MoveXModifier(0.4F, this.sprites[row][colMove].getX(), this.sprites[row][colMove].getX() + width));
        }

        for(colMove = leftColumn - 1; colMove > 0; --colMove) {
            if(this.sprites[row][colMove] != null) {
                this.sprites[row][colMove].registerEntityModifier(new MoveXModifier(0.4F, this.sprites[row][colMove].getX(), this.sprites[row][colMove].getX() + width * 2.0F));
            }
        }

        this.shiftRowRight(row, leftColumn);
        this.shiftRowRight(row, rightColumn);
    }

    /**
     * Expects row2 < row1. Sprites between the pair move by -cellSize and those after row1 up to
     * height move by -2*cellSize. shiftColumnUp runs at row1 first and then at row2, so everything
     * past row1 ends two rows closer, matching the animation.
     */
    public void dropVerticalPair(int col, int row1, int row2, int height, float cellSize) {
        int rowMove;
        for(rowMove = row2 + 1; rowMove < row1; ++rowMove) {
            this.sprites[rowMove][col].registerEntityModifier(new MoveYModifier(0.4F, this.sprites[rowMove][col].getY(), this.sprites[rowMove][col].getY() - cellSize));
        }

        for(rowMove = row1 + 1; rowMove <= height; ++rowMove) {
            if(this.sprites[rowMove][col] != null) {
                this.sprites[rowMove][col].registerEntityModifier(new MoveYModifier(0.4F, this.sprites[rowMove][col].getY(), this.sprites[rowMove][col].getY() - cellSize * 2.0F));
            }
        }

        this.shiftColumnUp(row1, col);
        this.shiftColumnUp(row2, col);
    }

    public void setCardIds(int[][] arrayMap) {
        this.cardIds = arrayMap;
    }

    public void setSprites(Sprite[][] sprites) {
        this.sprites = sprites;
    }

    /**
     * Mirror of shiftRowRight along a column: rows below row move to one lower index until a -1 is
     * reached, then the -1 is copied. A -1 must exist at a higher row, such as the bottom border
     * row.
     */
    public void shiftColumnUp(int row, int col) {
        int rowMove;
        for(rowMove = row + 1; cardIds[rowMove][col] != -1; ++rowMove) {
            this.cardIds[rowMove - 1][col] = this.cardIds[rowMove][col];
            this.sprites[rowMove - 1][col] = this.sprites[rowMove][col];
        }

        this.cardIds[rowMove - 1][col] = this.cardIds[rowMove][col];
        this.sprites[rowMove - 1][col] = this.sprites[rowMove][col];
    }

    /**
     * Moves each shifted sprite by -cellSize on Y. It does nothing when row+1 is already empty.
     */
    public void animateShiftColumnUp(int row, int col, float cellSize) {
        int rowMove;
        if((this.cardIds[rowMove = row + 1][col]) != -1) {
            while(this.cardIds[rowMove][col] != -1) {
                this.sprites[rowMove][col].registerEntityModifier(new MoveYModifier(0.4F, this.sprites[rowMove][col].getY(), this.sprites[rowMove][col].getY() - cellSize));
                this.cardIds[rowMove - 1][col] = this.cardIds[rowMove][col];
                this.sprites[rowMove - 1][col] = this.sprites[rowMove][col];
                ++rowMove;
            }

            this.cardIds[rowMove - 1][col] = this.cardIds[rowMove][col];
            this.sprites[rowMove - 1][col] = this.sprites[rowMove][col];
        }
    }

    /**
     * Expects row1 < row2. Sprites between move by +cellSize and those above row1 down to row 1
     * move by +2*cellSize. Shifting at row1 before row2 follows the same ordering rule as
     * removeHorizontalPair.
     */
    public void removeVerticalPair(int col, int row1, int row2, float cellSize) {
        int rowMove;
        for(rowMove = row2 - 1; rowMove > row1; --rowMove) {
            this.sprites[rowMove][col].registerEntityModifier(new MoveYModifier(0.4F, this.sprites[rowMove][col].getY(), this.sprites[rowMove][col].getY() + cellSize));
        }

        for(rowMove = row1 - 1; rowMove > 0; --rowMove) {
            if(this.sprites[rowMove][col] != null) {
                this.sprites[rowMove][col].registerEntityModifier(new MoveYModifier(0.4F, this.sprites[rowMove][col].getY(), this.sprites[rowMove][col].getY() + cellSize * 2.0F));
            }
        }

        this.shiftColumnDown(row1, col);
        this.shiftColumnDown(row2, col);
    }

    /**
     * Parameters come in the order right, then left, and expect leftColumn < rightColumn.
     * shiftRowLeft runs at rightColumn first so the cards beyond it are compacted before the
     * second shift pulls the whole run in.
     */
    public void dropHorizontalPair(int row, int rightColumn, int leftColumn, int width, float cellSize) {
        int colMove;
        for(colMove = leftColumn + 1; colMove < rightColumn; ++colMove) {
            this.sprites[row][colMove].registerEntityModifier(new MoveXModifier(0.4F, this.sprites[row][colMove].getX(), this.sprites[row][colMove].getX() - cellSize));
        }

        for(colMove = rightColumn + 1; colMove <= width; ++colMove) {
            if(this.sprites[row][colMove] != null) {
                this.sprites[row][colMove].registerEntityModifier(new MoveXModifier(0.4F, this.sprites[row][colMove].getX(), this.sprites[row][colMove].getX() - cellSize * 2.0F));
            }
        }

        this.shiftRowLeft(row, rightColumn);
        this.shiftRowLeft(row, leftColumn);
    }


    /**
     * Rightward mirror of shiftRowRight. It needs a -1 to the right, such as the last border
     * column.
     */
    public void shiftRowLeft(int row, int startColumn) {
        int colMove;
        for(colMove = startColumn + 1; cardIds[row][colMove] != -1; ++colMove) {
            this.cardIds[row][colMove - 1] = this.cardIds[row][colMove];
            this.sprites[row][colMove - 1] = this.sprites[row][colMove];
        }

        this.cardIds[row][colMove - 1] = this.cardIds[row][colMove];
        this.sprites[row][colMove - 1] = this.sprites[row][colMove];
    }

    /**
     * Moves each shifted sprite by -cellSize on X. It does nothing when startColumn+1 is already
     * empty.
     */
    public void animateShiftRowLeft(int row, int startColumn, float cellSize) {
        int colMove;
        if((this.cardIds[row][colMove = startColumn + 1]) != -1) {
            while(this.cardIds[row][colMove] != -1) {
                this.sprites[row][colMove].registerEntityModifier(new MoveXModifier(0.4F, this.sprites[row][colMove].getX(), this.sprites[row][colMove].getX() - cellSize));
                this.cardIds[row][colMove - 1] = this.cardIds[row][colMove];
                this.sprites[row][colMove - 1] = this.sprites[row][colMove];
                ++colMove;
            }

            this.cardIds[row][colMove - 1] = this.cardIds[row][colMove];
            this.sprites[row][colMove - 1] = this.sprites[row][colMove];
        }
    }


    /**
     * Pulls the cells above row down by one index until a -1 is reached. It needs a -1 at a lower
     * row, such as row 0.
     */
    public void shiftColumnDown(int row, int col) {
        int rowMove;
        for(rowMove = row - 1; cardIds[rowMove][col] != -1; --rowMove) {
            this.cardIds[rowMove + 1][col] = this.cardIds[rowMove][col];
            this.sprites[rowMove + 1][col] = this.sprites[rowMove][col];
        }

        this.cardIds[rowMove + 1][col] = this.cardIds[rowMove][col];
        this.sprites[rowMove + 1][col] = this.sprites[rowMove][col];
    }

    /**
     * Moves each shifted sprite by +cellSize on Y. It does nothing when row-1 is already empty.
     */
    public void animateShiftColumnDown(int row, int col, float cellSize) {
        int rowMove;
        if((this.cardIds[rowMove = row - 1][col]) != -1) {
            while(this.cardIds[rowMove][col] != -1) {
                this.sprites[rowMove][col].registerEntityModifier(new MoveYModifier(0.4F, this.sprites[rowMove][col].getY(), this.sprites[rowMove][col].getY() + cellSize));
                this.cardIds[rowMove + 1][col] = this.cardIds[rowMove][col];
                this.sprites[rowMove + 1][col] = this.sprites[rowMove][col];
                --rowMove;
            }

            this.cardIds[rowMove + 1][col] = this.cardIds[rowMove][col];
            this.sprites[rowMove + 1][col] = this.sprites[rowMove][col];
        }
    }

}

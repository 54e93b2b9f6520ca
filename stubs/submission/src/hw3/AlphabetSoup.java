// Stand-in for hw3.AlphabetSoup, which the person being checked writes. It has exactly the
// constructors and methods that SpecChecker requires, with plain bodies.
package hw3;

import java.util.ArrayList;
import java.util.Random;

import api.Direction;
import api.TileInfo;

/**
 * Stand-in for the game's state.
 */
public class AlphabetSoup {

    /**
     * Stand-in constructor.
     */
    public AlphabetSoup(int size, AlphabetUtil util) {
    }

    /**
     * Stand-in constructor.
     */
    public AlphabetSoup(int size, AlphabetUtil util, Random rand) {
    }

    /**
     * Stand-in: returns 0.
     */
    public int getSize() {
        return 0;
    }

    /**
     * Stand-in: returns an empty list.
     */
    public ArrayList<Object> shift(Direction dir) {
        return new ArrayList<Object>();
    }

    /**
     * Stand-in: returns null.
     */
    public Direction getLastDirection() {
        return null;
    }

    /**
     * Stand-in: returns an empty array.
     */
    public int[] getRowColumn(int rowOrColumn, Direction dir) {
        return new int[0];
    }

    /**
     * Stand-in: does nothing.
     */
    public void setRowColumn(int[] arr, int rowOrColumn, Direction dir) {
    }

    /**
     * Stand-in: returns 0.
     */
    public int getCell(int row, int col) {
        return 0;
    }

    /**
     * Stand-in: does nothing.
     */
    public void setCell(int row, int col, int value) {
    }

    /**
     * Stand-in: returns 0.
     */
    public int getScore() {
        return 0;
    }

    /**
     * Stand-in: returns null.
     */
    public TileInfo setNewTile() {
        return null;
    }
}

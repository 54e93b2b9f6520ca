// Stand-in for hw3.AlphabetUtil, which the person being checked writes. It has exactly the
// constructor and methods that SpecChecker requires, with plain bodies.
package hw3;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for the game's utility methods.
 */
public class AlphabetUtil {

    /**
     * Stand-in constructor.
     */
    public AlphabetUtil() {
    }

    /**
     * Stand-in: returns 0.
     */
    public int randomNewTileValue(Random rand) {
        return 0;
    }

    /**
     * Stand-in: returns 0.
     */
    public int getScoreForOneTile(int value) {
        return 0;
    }

    /**
     * Stand-in: returns 0.
     */
    public int findMergedValue(int a, int b) {
        return 0;
    }

    /**
     * Stand-in: returns an empty list.
     */
    public ArrayList<Object> doShift(int[] arr) {
        return new ArrayList<Object>();
    }
}

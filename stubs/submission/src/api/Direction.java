// Stand-in for the assignment's api.Direction, which comes with the assignment and is not
// part of this checker. It only lets SpecChecker compile and run.
package api;

/**
 * A direction on the grid.
 */
public enum Direction {
    LEFT, RIGHT, UP, DOWN
}

// Stand-in for the assignment's api.TileInfo, which comes with the assignment and is not
// part of this checker. It only lets SpecChecker compile and run.
package api;

/**
 * A tile placed on the grid.
 */
public class TileInfo {
}

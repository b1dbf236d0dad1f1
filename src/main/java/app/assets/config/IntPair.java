/*
 * Holds an immutable pair of int values, read back through two getters.
 */
package app.assets.config;

public class IntPair {

	
	private int first;
	
	private int second;
	
	public IntPair(int first, int second) {
		this.first = first;
		this.second = second;
	}

	public int getFirst() {
		return first;
	}

	public int getSecond() {
		return second;
	}

}

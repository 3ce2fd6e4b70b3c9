package com.aspose.email;

class Node2 {
	private final int first;
	private final int second;

	public Node2(int first, int second) {
		this.first = first;
		this.second = second;
	}

	public final int getSecond() {
		return second;
	}

	public final int getFirst() {
		return first;
	}
}

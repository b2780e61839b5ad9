package com.solnelio.gulli24cricket2015;

/** Base of the screen group; GameGroup needs nothing of it but its constructor. */
public class AMesh {

	public AMesh() {

	}
}

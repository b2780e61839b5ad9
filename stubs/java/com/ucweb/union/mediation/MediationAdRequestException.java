package com.ucweb.union.mediation;

/** Stand-in for the UC Union ad SDK (an ad service, not rebuilt here): a request that cannot be built. */
public class MediationAdRequestException extends Exception {

	public MediationAdRequestException(String message) {
		super(message);
	}
}

package com.ucweb.union.mediation;

/** Stand-in for the UC Union ad SDK (an ad service, not rebuilt here): an ad request for one publisher id. */
public class MediationAdRequest {

	final String mPubId;

	private MediationAdRequest(String pubId) {
		mPubId = pubId;
	}

	public static MediationAdRequest build(String pubId) throws MediationAdRequestException {
		if (pubId == null || pubId.isEmpty())
			throw new MediationAdRequestException("empty publisher id");
		return new MediationAdRequest(pubId);
	}
}

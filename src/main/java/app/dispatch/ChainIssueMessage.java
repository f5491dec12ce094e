/*
 * Carries an issuer-chain error kind and turns it into one of two fixed messages; two shared
 * instances hold kind 0 and kind 1.
 */
package app.dispatch;

import app.sct.SctMessage;

public final class ChainIssueMessage extends SctMessage {
	
	public static final ChainIssueMessage STANDARD_CHAIN = new ChainIssueMessage(0);
	public static final ChainIssueMessage PRE_SIGNED_CHAIN;
	public final int kind;
	
	static {
		PRE_SIGNED_CHAIN = new ChainIssueMessage(1);
	}
	
	public ChainIssueMessage(int flag) {
		this.kind = flag;
	}
	
	@Override
	public final String toString() {
		// Any non-zero kind, not only 1, selects the pre-certificate signing text.
		if(this.kind != 0) {
			return "Chain with PreCertificate signed by PreCertificate Signing Cert must contain issuer";
		}
		else {
			return "Chain with PreCertificate or Certificate must contain issuer";
		}
	}
}

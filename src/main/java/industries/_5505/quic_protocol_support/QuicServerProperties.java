/*
 * Lets other code read a configured QUIC port number.
 */
package industries._5505.quic_protocol_support;

public interface QuicServerProperties {
	int getQuicPort();
}

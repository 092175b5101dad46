/*
 * Adds a QUIC listener to dedicated server startup, started right after the regular network bind
 * whenever a QUIC port is configured. The port comes from the properties object returned by
 * method_16705, and the bind address from the host string of method_3819. The listener also
 * receives the channel and connection collections of the server's network IO, read through
 * ServerNetworkIoAccessor.
 */
package industries._5505.quic_protocol_support.mixin;

import com.mojang.datafixers.DataFixer;

import industries._5505.quic_protocol_support.QuicListener;
import industries._5505.quic_protocol_support.QuicServerProperties;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

import net.minecraft.class_3176;
import net.minecraft.class_32;
import net.minecraft.class_3283;
import net.minecraft.class_3806;
import net.minecraft.class_3950;
import net.minecraft.class_6904;
import net.minecraft.class_7497;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3176.class)
public abstract class MinecraftDedicatedServerMixin extends MinecraftServer {
	@Shadow
	@Final
	static Logger field_13814;

	@Shadow
	public abstract class_3806 method_16705();

	public MinecraftDedicatedServerMixin(Thread serverThread, class_32.class_5143 session,
			class_3283 dataPackManager, class_6904 saveLoader, Proxy proxy,
			DataFixer dataFixer, class_7497 apiServices,
			class_3950 worldGenerationProgressListenerFactory) {
		super(serverThread, session, dataPackManager, saveLoader, proxy, dataFixer, apiServices, worldGenerationProgressListenerFactory);
	}

	/**
	 * Runs after bind returns, so the QUIC listener starts only once the regular listener is
	 * bound; if bind throws, this never runs.
	 */
	@Inject(method = "setupServer", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/ServerNetworkIo;bind(Ljava/net/InetAddress;I)V", shift = At.Shift.AFTER))
	private void setupServer(CallbackInfoReturnable<Boolean> callbackInfoReturnable) throws IOException {
		int quicPort = ((QuicServerProperties)this.method_16705()).getQuicPort();
		// A port of -1 disables QUIC; any other value starts a listener.
		if (quicPort != -1) {
			field_13814.info("Starting Minecraft server (QUIC) on {}:{}", this.method_3819().isEmpty() ? "*" : this.method_3819(), quicPort);
			ServerNetworkIoAccessor networkIo = (ServerNetworkIoAccessor) this.method_3787();
			// An empty host gives a null address, which InetSocketAddress treats as the wildcard,
			// matching the "*" logged above. Otherwise getByName resolves the host, and an
			// UnknownHostException propagates out of setup.
			QuicListener.startQuicListener((class_3176) (Object) this, new InetSocketAddress(this.method_3819().isEmpty() ? null : InetAddress.getByName(this.method_3819()), quicPort), networkIo.getChannels(), networkIo.getConnections());
		}
	}
}

/*
 * Owns the mod's single SimpleChannel, transfer_voucher:main, and registers the teleport animation
 * packet on it as message 0, allowed only toward the client. sendToPlayer targets one player
 * through that channel.
 */
package com.dalravan.transfer_voucher;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    private static final String PROTOCOL = "1";

    /**
     * Both sides accept only the exact PROTOCOL string, so builds with a different value refuse to
     * connect on this channel.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(ModMain.MODID, "main"),
            () -> PROTOCOL,
            v -> PROTOCOL.equals(v),
            v -> PROTOCOL.equals(v)
    );

    public static void register() {
        CHANNEL.registerMessage(
                0,
                TeleportAnimationPacket.class,
                TeleportAnimationPacket::encode,
                TeleportAnimationPacket::decode,
                TeleportAnimationPacket::handle,
                Optional.of(NetworkDirection.PLAY_TO_CLIENT)
        );
    }

    public static void sendToPlayer(ServerPlayer player, TeleportAnimationPacket packet) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}

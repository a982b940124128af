/*
 * Carries no data: encode writes nothing and decode builds a new empty packet, so receiving one is
 * only a signal. handle queues ClientAnimationHandler.startTeleportAnimation on the network
 * context and marks the packet handled.
 */
package com.dalravan.transfer_voucher;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class TeleportAnimationPacket {
    public static void encode(TeleportAnimationPacket packet, FriendlyByteBuf buf) {
    }

    public static TeleportAnimationPacket decode(FriendlyByteBuf buf) {
        return new TeleportAnimationPacket();
    }

    public static void handle(TeleportAnimationPacket packet, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(ClientAnimationHandler::startTeleportAnimation);
        ctx.get().setPacketHandled(true);
    }
}

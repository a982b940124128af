/*
 * Ties the client animation to the game loop. Each camera-angle computation adds the current roll
 * to the roll the event already holds, and the END phase of each client tick advances the
 * animation once.
 */
package com.dalravan.transfer_voucher;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = ModMain.MODID,
        value = {Dist.CLIENT}
)
public class ClientEventHandler {
    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        float roll = ClientAnimationHandler.getCameraRoll((float)event.getPartialTick());
        // Skipping zero leaves the event untouched while no animation runs.
        if (roll != 0.0F) {
            event.setRoll(event.getRoll() + roll);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            ClientAnimationHandler.tick();
        }
    }
}

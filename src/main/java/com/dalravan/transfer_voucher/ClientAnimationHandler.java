/*
 * Drives one client-side camera roll animation at a time, kept in a single static field.
 * startTeleportAnimation replaces any running animation with a fresh one. Each tick call advances
 * it and drops it once it ends. getCameraRoll reports its roll, or 0 when none runs.
 */
package com.dalravan.transfer_voucher;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientAnimationHandler {
    private static TeleportAnimation currentAnimation = null;

    public static void startTeleportAnimation() {
        // With 25 ticks the roll peaks at 180 after 10 ticks (40%) and is back to 0 at tick 25.
        currentAnimation = new TeleportAnimation(25);
    }

    public static float getCameraRoll(float partialTick) {
        if (currentAnimation == null) {
            return 0.0F;
        }
        return currentAnimation.getRoll(partialTick);
    }

    public static void tick() {
        if (currentAnimation != null) {
            if (currentAnimation.tick()) {
                currentAnimation = null;
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class TeleportAnimation {
        private final int totalDuration;
        private int currentTick = 0;

        public TeleportAnimation(int duration) {
            // Clamped to at least 1 so the progress division below never divides by zero.
            this.totalDuration = Math.max(1, duration);
        }

        public float getRoll(float partialTick) {
            // Adding the partial tick smooths frames between ticks, and the value is capped at 1;
            // e.g. tick 5 with partial 0.5 over 25 gives 0.22.
            double progress = Math.min(1.0, (this.currentTick + partialTick) / this.totalDuration);
            // The first 40% eases the roll out to 180 and the last 60% eases it back; both
            // branches give 180 at 0.4, and the second gives 0 at progress 1.
            if (progress < 0.4) {
                double phaseProgress = progress / 0.4;
                return (float) (180.0 * this.easeOutCubic(phaseProgress));
            } else {
                double phaseProgress = (progress - 0.4) / 0.6;
                return (float) (180.0 * (1.0 - this.easeInOutCubic(phaseProgress)));
            }
        }

        public boolean tick() {
            ++this.currentTick;
            // Returns true only once the count passes the duration, so with 25 the 26th call ends
            // the animation.
            return this.currentTick > this.totalDuration;
        }

        private double easeOutCubic(double t) {
            return 1.0 - Math.pow(1.0 - t, 3.0);
        }

        private double easeInOutCubic(double t) {
            return t < 0.5 ? 4.0 * t * t * t : 1.0 - Math.pow(-2.0 * t + 2.0, 3.0) / 2.0;
        }
    }
}

/*
 * Runs the game loop on scripted input and checks its printed output. Each test hands play a
 * newline-separated action script and the texts it expects. play pipes the script into System.in,
 * captures System.out as UTF-8, runs Game.main until the script is used up and restores stdout. It
 * then matches each text as a substring anywhere in the output.
 */
package com.dalravan.transfer_voucher;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import standin.Game;

class TransferVoucherTest {
    // A text that starts with "!" must not be shown.
    static void play(String actions, String... texts) {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(actions.getBytes()));
        System.setOut(new PrintStream(shown, true, StandardCharsets.UTF_8));
        Game.main(null);
        System.setOut(out);
        for (String text : texts) {
            // All "!" are stripped before the search, and the text must appear exactly when it did
            // not start with "!"; the text itself is the failure message.
            assertEquals(text.charAt(0) != '!', shown.toString(StandardCharsets.UTF_8).contains(text.replace("!", "")), text);
        }
    }

    @Test
    void creativeTab() {
        play("creative", "hand 1");
    }

    @Test
    void record() {
        // Face east moves the clicked block one step in x, so 3 becomes 4; the second useon must
        // leave that record in place.
        play("creative\nuseon 3 64 -7 east\nuseon 0 0 0 up\ntooltip", "位置已记录: 4, 64, -7", "此传送券已被记录", "[tooltip] 已记录: 4, 64, -7");
    }

    @Test
    void teleport() {
        play("creative\nuseon 3 64 -7 up\ntp 9 9 9 the_nether\nsneak\nuse\ntick 60", "[░░░] 3s", "[█░░] 2s", "[██░] 1s", "6.5 minecraft:overworld | health 20.0 | hand 0");
        play("creative\nsneak\nuse\ntick 60", "!传送中", "!hand 0");
    }

    @Test
    void clear() {
        play("creative\nuseon 3 64 -7 up\nsneak\nswing\ntooltip", "已取消记录的位置", "右键方块记录传送位置");
    }

    @Test
    void tooltip() {
        play("creative\nuseon -5 64 -8 up\ntooltip", "[tooltip] 已记录: -5, 65, -8", "维度: overworld", "Shift+右键", "Shift+左键");
    }

    @Test
    void craft() {
        play("creative\nuseon 3 64 -7 up\ncraft\ntooltip", "[tooltip] 已记录: 3, 65, -7", "☠ 死亡时自动传送回记录点");
        // Crafting with an empty hand must give an unrecorded voucher with no death-return line.
        play("craft\ntooltip", "右键方块记录传送位置", "!☠");
    }

    @Test
    void rescue() {
        play("creative\nuseon 3 64 -7 up\ncraft\ntp 0 0 0 the_end\ndamage 20", "[packet] ClientboundEntityEventPacket[event=35]",
                "6.5 minecraft:overworld | health 4.0 | hand 0 | effects [regeneration, fire_resistance, jump_boost, speed]");
        // Taking 19 of 20 health leaves 1.0, which must not trigger the return, so the voucher
        // stays in hand.
        play("creative\nuseon 3 64 -7 up\ncraft\ndamage 19", "health 1.0 | hand 1 | effects []");
    }

    @Test
    void cameraRoll() {
        play("creative\nuseon 3 64 -7 up\nsneak\nuse\ntick 60\ntick 25", "hand 0 | effects [] | roll 48.78", "hand 0 | effects [] | roll 0.0");
    }
}

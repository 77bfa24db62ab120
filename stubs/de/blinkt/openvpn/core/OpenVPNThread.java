// Stand-in for the OpenVPN wrapper's OpenVPNThread (not the real library): only the handles that stop the engine.
package de.blinkt.openvpn.core;

/**
 * Where the running engine can be reached to stop it. Both fields are set when the engine
 * service starts and are null before that.
 */
public class OpenVPNThread {
    /** The engine service; {@code disconnect()} reports DISCONNECTED and stops it. */
    public static OpenVPNService instance;
    /** The engine's connection; {@code destroy()} drops it. */
    public static OpenVPNService.Engine engine;
}

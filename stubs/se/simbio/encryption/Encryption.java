// Stand-in for se.simbio.encryption.Encryption: the real library is not served. It decodes nothing.
package se.simbio.encryption;

public class Encryption {

    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption();
    }

    /** Always null, the answer the real method gives when it cannot decrypt. */
    public String decryptOrNull(String data) {
        return null;
    }
}

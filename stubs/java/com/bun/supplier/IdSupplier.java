// Stand-in for the MSA device identifier SDK (com.bun.miitmdid / com.bun.supplier: advertising id, OAID), not served by any registry:
// the source of the device's ids.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}

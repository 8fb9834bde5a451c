// Stand-in for the MSA device identifier SDK (com.bun.miitmdid / com.bun.supplier: advertising id, OAID), not served by any registry:
// the callback that would hand over the id supplier.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

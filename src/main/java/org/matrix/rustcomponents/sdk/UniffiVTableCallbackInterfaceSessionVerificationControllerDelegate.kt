/*
 * Describes, as a JNA structure, a native table of nine callback slots: a free hook, a clone hook
 * and seven delegate handlers for session verification events. Each slot holds a JNA callback
 * object or null, and all slots default to null. A caller fills an instance through the
 * constructor or by copying another instance with uniffiSetValue. The nested UniffiByValue
 * subclass lets the same layout be passed to native code by value rather than through a pointer.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * JNA lays out the fields in memory in exactly this order, so the list must name every field and
 * match the order the native side expects. A renamed property that is not updated here makes JNA
 * fail when it computes the layout.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "didReceiveVerificationRequest", "didAcceptVerificationRequest", "didStartSasVerification", "didReceiveVerificationData", "didFail", "didCancel", "didFinish")
internal open class UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var didReceiveVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0? = null,
    @JvmField internal var didAcceptVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1? = null,
    @JvmField internal var didStartSasVerification: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2? = null,
    @JvmField internal var didReceiveVerificationData: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3? = null,
    @JvmField internal var didFail: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod4? = null,
    @JvmField internal var didCancel: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod5? = null,
    @JvmField internal var didFinish: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod6? = null,
) : Structure() {
    /**
     * Reassigns all nine slots from other, one reference per field. This instance's native memory
     * stays unchanged until JNA next writes the structure. A new slot must be added here as well
     * as to FieldOrder.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        didReceiveVerificationRequest = other.didReceiveVerificationRequest
        didAcceptVerificationRequest = other.didAcceptVerificationRequest
        didStartSasVerification = other.didStartSasVerification
        didReceiveVerificationData = other.didReceiveVerificationData
        didFail = other.didFail
        didCancel = other.didCancel
        didFinish = other.didFinish
    }

    /**
     * Has the same fields, and is tagged Structure.ByValue so JNA copies the whole struct into a
     * call's arguments instead of passing its address.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        didReceiveVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0? = null,
        didAcceptVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1? = null,
        didStartSasVerification: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2? = null,
        didReceiveVerificationData: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3? = null,
        didFail: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod4? = null,
        didCancel: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod5? = null,
        didFinish: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod6? = null,
    ) : UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate(uniffiFree, uniffiClone, didReceiveVerificationRequest, didAcceptVerificationRequest, didStartSasVerification, didReceiveVerificationData, didFail, didCancel, didFinish,), Structure.ByValue
}

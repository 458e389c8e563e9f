/* Stand-in for the native Matrix SDK library (libmatrix_sdk_ffi): neither a homeserver nor the real
 * SDK, no network and no cryptography. Platform set-up: tracing and the async runtime belong to the
 * real SDK, so there is nothing to set up here. */
#include "stand_in.h"

void uniffi_matrix_sdk_ffi_fn_func_init_platform(RustBuffer config, int8_t lightweight, RustCallStatus *status) {
    (void) lightweight; (void) status;
    rb_free(config);
}

/* Stand-in for the native Matrix SDK library (libmatrix_sdk_ffi): neither a homeserver nor the real
 * SDK, no network and no cryptography. Shared types and the helpers that build results and errors. */
#ifndef STAND_IN_H
#define STAND_IN_H
#include <stdint.h>

/* Field orders as in the Kotlin structures: RustBuffer(capacity, len, data), status(code, error_buf). */
typedef struct { int64_t capacity; int64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCb)(int64_t data, int8_t poll_result);

/* RustBuffers: malloc-backed, shared by every package prefix. */
RustBuffer rb_alloc(int64_t size);
void rb_free(RustBuffer b);
RustBuffer rb_from(const void *data, int64_t len);
RustBuffer rb_str(const char *s);           /* raw UTF-8, as a whole-buffer String */
void rb_reserve(RustBuffer *b, int64_t additional);
/* Serialization into a buffer, from an empty one (RustBuffer){0}: big-endian, as the Kotlin reads. */
void wr_bytes(RustBuffer *b, const void *p, int64_t n);
void wr_u8(RustBuffer *b, uint8_t v);
void wr_i32(RustBuffer *b, int32_t v);
void wr_i64(RustBuffer *b, int64_t v);
void wr_str(RustBuffer *b, const char *s); /* i32 length, then UTF-8 */
/* Reading an argument buffer. */
typedef struct { const uint8_t *p; int64_t len, at; } Rd;
Rd rd_of(RustBuffer b);
uint8_t rd_u8(Rd *r);
int32_t rd_i32(Rd *r);
int64_t rd_i64(Rd *r);
char *rd_str(Rd *r);                       /* i32 length, then UTF-8; malloc'd, NUL-terminated */
char *rb_cstr(RustBuffer b);               /* a whole-buffer String; malloc'd, NUL-terminated */

/* Call status: code 1 with a lowered error, code 2 with a message. */
void st_error(RustCallStatus *st, RustBuffer err);
void st_panic(RustCallStatus *st, const char *msg);
RustBuffer client_error(const char *msg);   /* ClientException.Generic(msg, details = null), lowered; client.c */

/* Futures that are ready at once; the handle goes back to Kotlin as the async call's result. */
int64_t fut_i64(int64_t v);   /* also for i8/u8 … u64 and handles */
int64_t fut_f32(float v);
int64_t fut_f64(double v);
int64_t fut_rb(RustBuffer v);
int64_t fut_void(void);
int64_t fut_error(RustBuffer err);
int64_t fut_panic(const char *msg);
/* Shared between the Client (client side's files) and encryption.c. */
int64_t encryption_for(const char *user_id, const char *device_id);             /* an Encryption handle */
int64_t verification_controller_for(const char *user_id, const char *device_id); /* a SessionVerificationController handle */
int64_t task_new(void (*cancel)(void *arg), void *arg); /* a TaskHandle whose cancel calls cancel(arg), once */
#endif

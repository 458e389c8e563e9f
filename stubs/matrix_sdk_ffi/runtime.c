/* Stand-in for the native Matrix SDK library (libmatrix_sdk_ffi): neither a homeserver nor the real
 * SDK, no network and no cryptography. Runtime: RustBuffers, ready-at-once futures, call status. */
#include <stdlib.h>
#include <string.h>
#include "stand_in.h"

/* As the bindings expect: zero-filled, len = capacity = size, data never null. */
RustBuffer rb_alloc(int64_t size) {
    RustBuffer b = { size, size, calloc(size > 0 ? size : 1, 1) };
    return b;
}

void rb_free(RustBuffer b) { free(b.data); }

RustBuffer rb_from(const void *data, int64_t len) {
    RustBuffer b = rb_alloc(len);
    if (len > 0) memcpy(b.data, data, len);
    return b;
}

RustBuffer rb_str(const char *s) { return rb_from(s, strlen(s)); }

void rb_reserve(RustBuffer *b, int64_t additional) {
    if (b->len + additional <= b->capacity && b->data) return;
    b->capacity = (b->len + additional) * 2;
    b->data = realloc(b->data, b->capacity > 0 ? b->capacity : 1);
}

void wr_bytes(RustBuffer *b, const void *p, int64_t n) {
    rb_reserve(b, n);
    if (n > 0) memcpy(b->data + b->len, p, n);
    b->len += n;
}

static void wr_be(RustBuffer *b, uint64_t v, int n) {
    uint8_t t[8];
    for (int i = 0; i < n; i++) t[i] = (uint8_t)(v >> (8 * (n - 1 - i)));
    wr_bytes(b, t, n);
}

void wr_u8(RustBuffer *b, uint8_t v) { wr_be(b, v, 1); }
void wr_i32(RustBuffer *b, int32_t v) { wr_be(b, (uint32_t)v, 4); }
void wr_i64(RustBuffer *b, int64_t v) { wr_be(b, (uint64_t)v, 8); }
void wr_str(RustBuffer *b, const char *s) { wr_i32(b, (int32_t)strlen(s)); wr_bytes(b, s, strlen(s)); }

Rd rd_of(RustBuffer b) { Rd r = { b.data, b.len, 0 }; return r; }

static uint64_t rd_be(Rd *r, int n) {
    uint64_t v = 0;
    for (int i = 0; i < n && r->at < r->len; i++) v = (v << 8) | r->p[r->at++];
    return v;
}

uint8_t rd_u8(Rd *r) { return (uint8_t)rd_be(r, 1); }
int32_t rd_i32(Rd *r) { return (int32_t)rd_be(r, 4); }
int64_t rd_i64(Rd *r) { return (int64_t)rd_be(r, 8); }

static char *cstr(const uint8_t *p, int64_t n) {
    char *s = malloc(n + 1);
    if (n > 0) memcpy(s, p, n);
    s[n] = 0;
    return s;
}

char *rd_str(Rd *r) {
    int64_t n = rd_i32(r);
    if (n < 0 || n > r->len - r->at) n = r->len - r->at;
    char *s = cstr(r->p + r->at, n);
    r->at += n;
    return s;
}

char *rb_cstr(RustBuffer b) { return cstr(b.data, b.len); }

void st_error(RustCallStatus *st, RustBuffer err) { st->code = 1; st->error_buf = err; }
void st_panic(RustCallStatus *st, const char *msg) { st->code = 2; st->error_buf = rb_str(msg); }

/* A future holds its outcome from the start: poll answers READY (0) at once, complete moves the
 * status and value out, free releases it. Every kind shares one layout. */
typedef struct {
    int8_t code;
    RustBuffer err;
    union { int64_t i; float f; double d; RustBuffer rb; } v;
} Fut;

static int64_t fut_new(int8_t code, RustBuffer err) {
    Fut *f = calloc(1, sizeof(Fut));
    f->code = code;
    f->err = err;
    return (int64_t)(intptr_t)f;
}

static RustBuffer no_buf(void) { RustBuffer b = { 0, 0, 0 }; return b; }
int64_t fut_i64(int64_t v) { int64_t h = fut_new(0, no_buf()); ((Fut *)(intptr_t)h)->v.i = v; return h; }
int64_t fut_f32(float v) { int64_t h = fut_new(0, no_buf()); ((Fut *)(intptr_t)h)->v.f = v; return h; }
int64_t fut_f64(double v) { int64_t h = fut_new(0, no_buf()); ((Fut *)(intptr_t)h)->v.d = v; return h; }
int64_t fut_rb(RustBuffer v) { int64_t h = fut_new(0, no_buf()); ((Fut *)(intptr_t)h)->v.rb = v; return h; }
int64_t fut_void(void) { return fut_new(0, no_buf()); }
int64_t fut_error(RustBuffer err) { return fut_new(1, err); }
int64_t fut_panic(const char *msg) { return fut_new(2, rb_str(msg)); }

static void fut_poll(int64_t h, ContinuationCb cb, int64_t data) { (void)h; cb(data, 0); }

static Fut *fut_take(int64_t h, RustCallStatus *st) {
    Fut *f = (Fut *)(intptr_t)h;
    if (f->code != 0) {
        st->code = f->code;
        st->error_buf = f->err;
        f->err = no_buf();
    }
    return f;
}

static void fut_free(int64_t h) {
    Fut *f = (Fut *)(intptr_t)h;
    if (!f) return;
    rb_free(f->err);
    free(f);
}

static RustBuffer fut_take_rb(int64_t h, RustCallStatus *st) {
    Fut *f = fut_take(h, st);
    RustBuffer b = f->v.rb;
    f->v.rb = no_buf();
    return b;
}

/* The exported entry points, for each package prefix and each future kind. */
#define FUT_COMMON(P, K) \
    void ffi_##P##_rust_future_poll_##K(int64_t h, ContinuationCb cb, int64_t data) { fut_poll(h, cb, data); } \
    void ffi_##P##_rust_future_cancel_##K(int64_t h) { (void)h; } \
    void ffi_##P##_rust_future_free_##K(int64_t h) { fut_free(h); }
#define FUT(P, K, T, FIELD) FUT_COMMON(P, K) \
    T ffi_##P##_rust_future_complete_##K(int64_t h, RustCallStatus *st) { return (T)fut_take(h, st)->v.FIELD; }
#define PACKAGE(P) \
    RustBuffer ffi_##P##_rustbuffer_alloc(int64_t size, RustCallStatus *st) { (void)st; return rb_alloc(size); } \
    RustBuffer ffi_##P##_rustbuffer_from_bytes(ForeignBytes b, RustCallStatus *st) { (void)st; return rb_from(b.data, b.len); } \
    void ffi_##P##_rustbuffer_free(RustBuffer b, RustCallStatus *st) { (void)st; rb_free(b); } \
    RustBuffer ffi_##P##_rustbuffer_reserve(RustBuffer b, int64_t add, RustCallStatus *st) { (void)st; rb_reserve(&b, add); return b; } \
    FUT(P, u8, uint8_t, i) FUT(P, i8, int8_t, i) FUT(P, u16, uint16_t, i) FUT(P, i16, int16_t, i) \
    FUT(P, u32, uint32_t, i) FUT(P, i32, int32_t, i) FUT(P, u64, uint64_t, i) FUT(P, i64, int64_t, i) \
    FUT(P, f32, float, f) FUT(P, f64, double, d) FUT(P, pointer, void *, i) \
    FUT_COMMON(P, rust_buffer) \
    RustBuffer ffi_##P##_rust_future_complete_rust_buffer(int64_t h, RustCallStatus *st) { return fut_take_rb(h, st); } \
    FUT_COMMON(P, void) \
    void ffi_##P##_rust_future_complete_void(int64_t h, RustCallStatus *st) { fut_take(h, st); }

PACKAGE(matrix_sdk_ffi)
PACKAGE(matrix_sdk)
PACKAGE(matrix_sdk_base)
PACKAGE(matrix_sdk_common)
PACKAGE(matrix_sdk_contentscanner)
PACKAGE(matrix_sdk_crypto)
PACKAGE(matrix_sdk_sqlite)
PACKAGE(matrix_sdk_ui)
PACKAGE(ruma_events)

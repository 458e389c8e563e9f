/* Stand-in for the native Matrix SDK library (libmatrix_sdk_ffi): neither a homeserver nor the real
 * SDK, no network and no cryptography. Encryption (verification state per device, recovery per user)
 * and the SessionVerificationController (SAS steps played between two controllers of this process, or
 * against the stand-in itself when the other side has none). Plain in-process state behind one mutex;
 * listeners and delegates hear their updates in order from one worker thread, a moment later, as the
 * SDK's runtime would call them. */
#define _POSIX_C_SOURCE 200809L
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "stand_in.h"

enum { VERIFIED = 2, UNVERIFIED = 3 };            /* VerificationState tags */
enum { R_ENABLED = 2, R_DISABLED = 3 };           /* RecoveryState tags */
enum { L_VERIFICATION, L_RECOVERY, L_PROGRESS, L_DELEGATE };  /* the vtables kept */
enum { D_REQUEST, D_ACCEPT, D_START, D_DATA, D_FAIL, D_CANCEL, D_FINISH };

typedef void (*FreeFn)(int64_t h);
typedef void (*BufFn)(int64_t h, RustBuffer arg, void *out, RustCallStatus *st);
typedef void (*NoArgFn)(int64_t h, void *out, RustCallStatus *st);
/* Vtable layouts as the Kotlin UniffiVTableCallbackInterface… structures order their fields. */
typedef struct { FreeFn free; void *clone; BufFn on_update; } ListenerVt;
typedef struct { FreeFn free; void *clone; BufFn request; NoArgFn accept, start; BufFn data; NoArgFn fail, cancel, finish; } DelegateVt;
static ListenerVt *listener_vt[3];
static DelegateVt *delegate_vt;

typedef struct Listener { int kind; int64_t h; int live; struct Listener *next; } Listener;
typedef struct Enc { char *user, *device, *key; int32_t verification, recovery; Listener *listeners; struct Enc *next; } Enc;
typedef struct Flow Flow;
typedef struct Ctl { char *user, *device; int64_t delegate; Flow *cur; struct Ctl *next; } Ctl;
/* A flow from a requester to a user; peer is the controller that acknowledged it, none while the
 * stand-in plays the other side. */
struct Flow { char id[20]; Ctl *from, *peer; char *to; int standin, sas, approved_from, approved_peer; uint8_t emoji[7]; Flow *next; };

static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t cv = PTHREAD_COND_INITIALIZER;
static Enc *encs;
static Ctl *ctls;
static Flow *flows;

/* ---- Delivery: one FIFO of callbacks, each due DELAY_MS after it was posted (caller holds mu). */
#define DELAY_MS 100
typedef struct Ev { int kind, slot; int64_t h; RustBuffer arg; struct timespec due; struct Ev *next; } Ev;
static Ev *ev_head, *ev_tail;
static pthread_t worker_thread;
static int worker_started;

static void deliver(Ev *e) {
    int64_t out = 0;
    RustCallStatus st = { 0, { 0, 0, 0 } };
    if (e->slot < 0) {                                   /* the Kotlin side drops its handle */
        FreeFn f = e->kind == L_DELEGATE ? delegate_vt->free : listener_vt[e->kind]->free;
        f(e->h);
        return;
    }
    if (e->kind != L_DELEGATE) listener_vt[e->kind]->on_update(e->h, e->arg, &out, &st);
    else switch (e->slot) {
        case D_REQUEST: delegate_vt->request(e->h, e->arg, &out, &st); break;
        case D_ACCEPT: delegate_vt->accept(e->h, &out, &st); break;
        case D_START: delegate_vt->start(e->h, &out, &st); break;
        case D_DATA: delegate_vt->data(e->h, e->arg, &out, &st); break;
        case D_FAIL: delegate_vt->fail(e->h, &out, &st); break;
        case D_CANCEL: delegate_vt->cancel(e->h, &out, &st); break;
        default: delegate_vt->finish(e->h, &out, &st);
    }
    if (st.code) rb_free(st.error_buf);
}

static void *worker(void *unused) {
    (void)unused;
    pthread_mutex_lock(&mu);
    for (;;) {
        struct timespec now;
        clock_gettime(CLOCK_REALTIME, &now);
        if (!ev_head) { pthread_cond_wait(&cv, &mu); continue; }
        if (now.tv_sec < ev_head->due.tv_sec || (now.tv_sec == ev_head->due.tv_sec && now.tv_nsec < ev_head->due.tv_nsec)) {
            pthread_cond_timedwait(&cv, &mu, &ev_head->due);
            continue;
        }
        Ev *e = ev_head;
        if (!(ev_head = e->next)) ev_tail = 0;
        pthread_mutex_unlock(&mu);
        deliver(e);
        free(e);
        pthread_mutex_lock(&mu);
    }
    return 0;
}

static void post(int kind, int slot, int64_t h, RustBuffer arg) {
    if (!h || (kind == L_DELEGATE ? !delegate_vt : !listener_vt[kind])) { rb_free(arg); return; }
    Ev *e = calloc(1, sizeof(Ev));
    e->kind = kind, e->slot = slot, e->h = h, e->arg = arg;
    clock_gettime(CLOCK_REALTIME, &e->due);
    e->due.tv_nsec += DELAY_MS * 1000000L;
    if (e->due.tv_nsec >= 1000000000L) e->due.tv_sec++, e->due.tv_nsec -= 1000000000L;
    if (ev_tail) ev_tail->next = e; else ev_head = e;
    ev_tail = e;
    if (!worker_started) {
        worker_started = 1;
        pthread_create(&worker_thread, 0, worker, 0);
        pthread_detach(worker_thread);
    }
    pthread_cond_signal(&cv);
}

static RustBuffer tag(int32_t v) { RustBuffer b = { 0, 0, 0 }; wr_i32(&b, v); return b; }
static void delegate_call(Ctl *c, int slot, RustBuffer arg) { if (c) post(L_DELEGATE, slot, c->delegate, arg); else rb_free(arg); }
static RustBuffer none(void) { RustBuffer b = { 0, 0, 0 }; return b; }

static int64_t refused(const char *msg) { return fut_error(client_error(msg)); }

static void random_bytes(uint8_t *p, size_t n) {
    FILE *f = fopen("/dev/urandom", "rb");
    if (!f || fread(p, 1, n, f) != n) for (size_t i = 0; i < n; i++) p[i] = (uint8_t)rand();
    if (f) fclose(f);
}

/* ---- Encryption: one per (user id, device id), its handle the pointer. A new device starts
 * unverified, with its user's recovery key and state. */
static Enc *enc_of(const char *user, const char *device) {
    Enc *same = 0;
    for (Enc *e = encs; e; e = e->next)
        if (!strcmp(e->user, user)) { if (!strcmp(e->device, device)) return e; same = e; }
    Enc *e = calloc(1, sizeof(Enc));
    e->user = strdup(user), e->device = strdup(device), e->verification = UNVERIFIED, e->recovery = R_DISABLED, e->next = encs;
    if (same) e->key = same->key ? strdup(same->key) : 0, e->recovery = same->recovery;
    return encs = e;
}

int64_t encryption_for(const char *user_id, const char *device_id) {
    pthread_mutex_lock(&mu);
    Enc *e = enc_of(user_id, device_id);
    pthread_mutex_unlock(&mu);
    return (int64_t)(intptr_t)e;
}

static Enc *enc(int64_t h) { return (Enc *)(intptr_t)h; }

static void set_state(Enc *e, int kind, int32_t v) {
    int32_t *field = kind == L_VERIFICATION ? &e->verification : &e->recovery;
    if (*field == v) return;
    *field = v;
    for (Listener *l = e->listeners; l; l = l->next) if (l->live && l->kind == kind) post(kind, 0, l->h, tag(v));
}

int64_t uniffi_matrix_sdk_ffi_fn_clone_encryption(int64_t h, RustCallStatus *st) { (void)st; return h; }
void uniffi_matrix_sdk_ffi_fn_free_encryption(int64_t h, RustCallStatus *st) { (void)h; (void)st; }
void uniffi_matrix_sdk_ffi_fn_init_callback_vtable_verificationstatelistener(ListenerVt *vt) { listener_vt[L_VERIFICATION] = vt; }
void uniffi_matrix_sdk_ffi_fn_init_callback_vtable_recoverystatelistener(ListenerVt *vt) { listener_vt[L_RECOVERY] = vt; }
void uniffi_matrix_sdk_ffi_fn_init_callback_vtable_enablerecoveryprogresslistener(ListenerVt *vt) { listener_vt[L_PROGRESS] = vt; }
void uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sessionverificationcontrollerdelegate(DelegateVt *vt) { delegate_vt = vt; }

static RustBuffer read_state(int64_t h, int kind) {
    pthread_mutex_lock(&mu);
    int32_t v = kind == L_VERIFICATION ? enc(h)->verification : enc(h)->recovery;
    pthread_mutex_unlock(&mu);
    return tag(v);
}

RustBuffer uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(int64_t h, RustCallStatus *st) { (void)st; return read_state(h, L_VERIFICATION); }
RustBuffer uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(int64_t h, RustCallStatus *st) { (void)st; return read_state(h, L_RECOVERY); }

/* A listener hears the later changes (none at once, as the SDK's subscribers); its TaskHandle's
 * cancel stops it and releases the Kotlin handle. */
static void listener_cancel(void *arg) {
    Listener *l = arg;
    pthread_mutex_lock(&mu);
    if (l->live) { l->live = 0; post(l->kind, -1, l->h, none()); }
    pthread_mutex_unlock(&mu);
}

static int64_t listen(int64_t h, int kind, int64_t listener) {
    pthread_mutex_lock(&mu);
    Listener *l = calloc(1, sizeof(Listener));
    l->kind = kind, l->h = listener, l->live = 1, l->next = enc(h)->listeners;
    enc(h)->listeners = l;
    pthread_mutex_unlock(&mu);
    return task_new(listener_cancel, l);
}

int64_t uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(int64_t h, int64_t listener, RustCallStatus *st) { (void)st; return listen(h, L_VERIFICATION, listener); }
int64_t uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(int64_t h, int64_t listener, RustCallStatus *st) { (void)st; return listen(h, L_RECOVERY, listener); }
/* Once set up, the states settle from UNKNOWN to their values, and the listeners hear them. */
int64_t uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(int64_t h) {
    pthread_mutex_lock(&mu);
    for (Listener *l = enc(h)->listeners; l; l = l->next)
        if (l->live) post(l->kind, 0, l->h, tag(l->kind == L_VERIFICATION ? enc(h)->verification : enc(h)->recovery));
    pthread_mutex_unlock(&mu);
    return fut_void();
}

/* A new recovery key each time, in the usual form: "Es" and 46 more base58 characters, by fours. */
int64_t uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(int64_t h, int8_t wait, RustBuffer passphrase, int64_t progress) {
    static const char B58[] = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    uint8_t r[46];
    char key[60], *k = key;
    (void)wait;
    rb_free(passphrase);
    random_bytes(r, sizeof r);
    for (int i = 0; i < 48; i++) {
        if (i && i % 4 == 0) *k++ = ' ';
        *k++ = i == 0 ? 'E' : i == 1 ? 's' : B58[r[i - 2] % 58];
    }
    *k = 0;
    pthread_mutex_lock(&mu);
    for (Enc *e = encs; e; e = e->next)
        if (!strcmp(e->user, enc(h)->user)) free(e->key), e->key = strdup(key), set_state(e, L_RECOVERY, R_ENABLED);
    post(L_PROGRESS, -1, progress, none());
    pthread_mutex_unlock(&mu);
    return fut_rb(rb_str(key));
}

static int same_key(const char *a, const char *b) {
    for (;; a++, b++) {
        while (*a == ' ') a++;
        while (*b == ' ') b++;
        if (*a != *b) return 0;
        if (!*a) return 1;
    }
}

/* Only the user's current key opens the backup; the session then counts as verified. */
int64_t uniffi_matrix_sdk_ffi_fn_method_encryption_recover(int64_t h, RustBuffer key_buf) {
    char *key = rb_cstr(key_buf);
    rb_free(key_buf);
    pthread_mutex_lock(&mu);
    int ok = enc(h)->key && same_key(enc(h)->key, key);
    if (ok) { set_state(enc(h), L_RECOVERY, R_ENABLED); set_state(enc(h), L_VERIFICATION, VERIFIED); }
    pthread_mutex_unlock(&mu);
    free(key);
    return ok ? fut_void() : refused("The recovery key is invalid");
}

/* ---- SessionVerificationController: one per (user id, device id), its handle the pointer. */
int64_t verification_controller_for(const char *user_id, const char *device_id) {
    pthread_mutex_lock(&mu);
    Ctl *c = ctls;
    while (c && (strcmp(c->user, user_id) || strcmp(c->device, device_id))) c = c->next;
    if (!c) {
        c = calloc(1, sizeof(Ctl));
        c->user = strdup(user_id), c->device = strdup(device_id), c->next = ctls;
        ctls = c;
    }
    pthread_mutex_unlock(&mu);
    return (int64_t)(intptr_t)c;
}

static Ctl *ctl(int64_t h) { return (Ctl *)(intptr_t)h; }
int64_t uniffi_matrix_sdk_ffi_fn_clone_sessionverificationcontroller(int64_t h, RustCallStatus *st) { (void)st; return h; }
void uniffi_matrix_sdk_ffi_fn_free_sessionverificationcontroller(int64_t h, RustCallStatus *st) { (void)h; (void)st; }

void uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_set_delegate(int64_t h, RustBuffer delegate, RustCallStatus *st) {
    Rd r = rd_of(delegate);
    int64_t d = rd_u8(&r) ? rd_i64(&r) : 0;
    (void)st;
    rb_free(delegate);
    pthread_mutex_lock(&mu);
    post(L_DELEGATE, -1, ctl(h)->delegate, none());
    ctl(h)->delegate = d;
    pthread_mutex_unlock(&mu);
}

static void flow_end(Flow *f, int slot) {
    for (Flow **p = &flows; *p; p = &(*p)->next) if (*p == f) { *p = f->next; break; }
    if (f->from->cur == f) f->from->cur = 0;
    if (f->peer && f->peer->cur == f) f->peer->cur = 0;
    delegate_call(f->from, slot, none());
    delegate_call(f->peer, slot, none());
    /* A request not yet acknowledged ends on every session it reached that is in no other flow. */
    if (!f->peer && !f->standin)
        for (Ctl *c = ctls; c; c = c->next)
            if (c != f->from && c->delegate && !c->cur && !strcmp(c->user, f->to) && strcmp(c->device, f->from->device))
                delegate_call(c, slot, none());
    free(f->to);
    free(f);
}

/* The request reaches every other controller of that user with a delegate (never the requester's
 * own device); with none, the stand-in accepts at once as the other side. */
int64_t uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_user_verification(int64_t h, RustBuffer user_buf) {
    char *to = rb_cstr(user_buf);
    rb_free(user_buf);
    Ctl *me = ctl(h);
    Flow *f = calloc(1, sizeof(Flow));
    uint8_t r[19];
    random_bytes(r, sizeof r);
    for (int i = 0; i < 12; i++) f->id[i] = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[r[i] % 52];
    for (int i = 0; i < 7; i++) f->emoji[i] = r[i + 12] % 64;
    f->from = me, f->to = to;
    pthread_mutex_lock(&mu);
    f->next = flows, flows = f, me->cur = f, f->standin = 1;
    for (Ctl *c = ctls; c; c = c->next) {
        if (c == me || !c->delegate || strcmp(c->user, to) || !strcmp(c->device, me->device)) continue;
        RustBuffer d = { 0, 0, 0 };
        wr_str(&d, me->user); wr_u8(&d, 0); wr_u8(&d, 0); wr_u8(&d, 0); wr_u8(&d, 0);  /* UserProfile */
        wr_str(&d, f->id); wr_str(&d, me->device); wr_u8(&d, 0);
        wr_i64(&d, (int64_t)time(0) * 1000);
        delegate_call(c, D_REQUEST, d);
        f->standin = 0;
    }
    if (f->standin) delegate_call(me, D_ACCEPT, none());
    pthread_mutex_unlock(&mu);
    return fut_void();
}

static Flow *flow_by_id(const char *id) {
    Flow *f = flows;
    while (f && strcmp(f->id, id)) f = f->next;
    return f;
}

int64_t uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_acknowledge_verification_request(int64_t h, RustBuffer sender, RustBuffer flow_id) {
    char *id = rb_cstr(flow_id);
    rb_free(sender); rb_free(flow_id);
    pthread_mutex_lock(&mu);
    Flow *f = flow_by_id(id);
    if (f && !f->peer && f->from != ctl(h)) f->peer = ctl(h), ctl(h)->cur = f;
    pthread_mutex_unlock(&mu);
    free(id);
    return f ? fut_void() : refused("Unknown verification request");
}

int64_t uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_accept_verification_request(int64_t h) {
    pthread_mutex_lock(&mu);
    Flow *f = ctl(h)->cur;
    if (f && f->peer == ctl(h)) delegate_call(f->from, D_ACCEPT, none());
    pthread_mutex_unlock(&mu);
    return f ? fut_void() : refused("No verification request to accept");
}

/* SAS starts on both sides, then both read the same seven emojis. */
int64_t uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_start_sas_verification(int64_t h) {
    pthread_mutex_lock(&mu);
    Flow *f = ctl(h)->cur;
    if (f && (f->peer || f->standin)) {
        f->sas = 1, f->approved_peer = f->standin;
        for (int side = 0; side < 2; side++) delegate_call(side ? f->peer : f->from, D_START, none());
        for (int side = 0; side < 2; side++) {
            RustBuffer d = { 0, 0, 0 };
            wr_i32(&d, 1); wr_i32(&d, 7);
            for (int i = 0; i < 7; i++) wr_i64(&d, f->emoji[i] + 1);
            wr_i32(&d, 7); wr_bytes(&d, f->emoji, 7);
            delegate_call(side ? f->peer : f->from, D_DATA, d);
        }
    }
    pthread_mutex_unlock(&mu);
    return f ? fut_void() : refused("No verification to start");
}

/* When both sides approved, each side's device is verified and the flow finishes. */
int64_t uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_approve_verification(int64_t h) {
    pthread_mutex_lock(&mu);
    Flow *f = ctl(h)->cur;
    int ok = f && f->sas;
    if (ok) {
        *(f->from == ctl(h) ? &f->approved_from : &f->approved_peer) = 1;
        if (f->approved_from && f->approved_peer) {
            set_state(enc_of(f->from->user, f->from->device), L_VERIFICATION, VERIFIED);
            if (f->peer) set_state(enc_of(f->peer->user, f->peer->device), L_VERIFICATION, VERIFIED);
            flow_end(f, D_FINISH);
        }
    }
    pthread_mutex_unlock(&mu);
    return ok ? fut_void() : refused("No verification to approve");
}

/* Declining the codes or cancelling ends the flow on both sides; without a current flow, a request
 * received and not yet acknowledged is the one refused. */
static int64_t end_flow(int64_t h) {
    pthread_mutex_lock(&mu);
    Flow *f = ctl(h)->cur;
    for (Flow *g = flows; g && !f; g = g->next)
        if (!g->peer && !g->standin && g->from != ctl(h) && !strcmp(g->to, ctl(h)->user)) f = g, f->peer = ctl(h);
    if (f) flow_end(f, D_CANCEL);
    pthread_mutex_unlock(&mu);
    return fut_void();
}

int64_t uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_cancel_verification(int64_t h) { return end_flow(h); }
int64_t uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_decline_verification(int64_t h) { return end_flow(h); }

/* ---- The emojis of the SAS, as the Matrix specification lists them; an emoji's handle is its index + 1. */
static const char *const EMOJI[64][2] = {
    {"🐶", "Dog"}, {"🐱", "Cat"}, {"🦁", "Lion"}, {"🐎", "Horse"}, {"🦄", "Unicorn"}, {"🐷", "Pig"}, {"🐘", "Elephant"}, {"🐰", "Rabbit"},
    {"🐼", "Panda"}, {"🐓", "Rooster"}, {"🐧", "Penguin"}, {"🐢", "Turtle"}, {"🐟", "Fish"}, {"🐙", "Octopus"}, {"🦋", "Butterfly"}, {"🌷", "Flower"},
    {"🌳", "Tree"}, {"🌵", "Cactus"}, {"🍄", "Mushroom"}, {"🌏", "Globe"}, {"🌙", "Moon"}, {"☁️", "Cloud"}, {"🔥", "Fire"}, {"🍌", "Banana"},
    {"🍎", "Apple"}, {"🍓", "Strawberry"}, {"🌽", "Corn"}, {"🍕", "Pizza"}, {"🎂", "Cake"}, {"❤️", "Heart"}, {"😀", "Smiley"}, {"🤖", "Robot"},
    {"🎩", "Hat"}, {"👓", "Glasses"}, {"🔧", "Spanner"}, {"🎅", "Santa"}, {"👍", "Thumbs Up"}, {"☂️", "Umbrella"}, {"⌛", "Hourglass"}, {"⏰", "Clock"},
    {"🎁", "Gift"}, {"💡", "Light Bulb"}, {"📕", "Book"}, {"✏️", "Pencil"}, {"📎", "Paperclip"}, {"✂️", "Scissors"}, {"🔒", "Lock"}, {"🔑", "Key"},
    {"🔨", "Hammer"}, {"☎️", "Telephone"}, {"🏁", "Flag"}, {"🚂", "Train"}, {"🚲", "Bicycle"}, {"✈️", "Aeroplane"}, {"🚀", "Rocket"}, {"🏆", "Trophy"},
    {"⚽", "Ball"}, {"🎸", "Guitar"}, {"🎺", "Trumpet"}, {"🔔", "Bell"}, {"⚓", "Anchor"}, {"🎧", "Headphones"}, {"📁", "Folder"}, {"📌", "Pin"},
};

int64_t uniffi_matrix_sdk_ffi_fn_clone_sessionverificationemoji(int64_t h, RustCallStatus *st) { (void)st; return h; }
void uniffi_matrix_sdk_ffi_fn_free_sessionverificationemoji(int64_t h, RustCallStatus *st) { (void)h; (void)st; }
RustBuffer uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_symbol(int64_t h, RustCallStatus *st) { (void)st; return rb_str(EMOJI[(h - 1) & 63][0]); }
RustBuffer uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_description(int64_t h, RustCallStatus *st) { (void)st; return rb_str(EMOJI[(h - 1) & 63][1]); }

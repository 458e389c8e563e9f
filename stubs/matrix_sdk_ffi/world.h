/* Stand-in for the native Matrix SDK library (libmatrix_sdk_ffi): neither a homeserver nor the real
 * SDK, no network and no cryptography. The in-process world that client.c and rooms.c share: clients,
 * users, rooms and the listeners registered on them, behind one mutex. */
#ifndef WORLD_H
#define WORLD_H
#include <pthread.h>
#include <stdint.h>
#include "stand_in.h"

/* Guards everything below; never held while a listener runs (listeners call back into the library). */
extern pthread_mutex_t world;
#define LOCK() pthread_mutex_lock(&world)
#define UNLOCK() pthread_mutex_unlock(&world)
#define H(p) ((int64_t)(intptr_t)(p))
#define P(T, h) ((T *)(intptr_t)(h))

/* A client; user, device and token are set by login or restoreSession, cleared by logout. */
typedef struct { char *homeserver, *user, *device, *token; int32_t timeline_limit; } Client;

/* Callback interface vtables whose first method takes one lowered argument. */
typedef struct {
    void (*free)(int64_t h);
    int64_t (*clone)(int64_t h);
    void (*call)(int64_t h, RustBuffer arg, void *out, RustCallStatus *st);
} VTable;

/* A listener registered with the stand-in: vt points at the registered vtable slot, owner says
 * what it listens to (a Timeline, a room seen by a client, a sync service). */
typedef struct Sub { VTable **vt; void *owner; int32_t tag; int64_t h; int cancelled; struct Sub *next; } Sub;
extern Sub *subs;
Sub *sub_add(VTable **vt, void *owner, int32_t tag, int64_t h); /* locked */
void sub_cancel(void *sub);                                      /* a TaskHandle's cancel */

/* Listener calls collected under the lock and run after it is released. */
typedef struct { VTable *vt; int64_t h; RustBuffer arg; } Call;
typedef struct { Call *v; int n; } Calls;
void calls_add(Calls *c, Sub *s, RustBuffer arg);
void calls_run(Calls *c);

/* A MediaSource: an mxc URL, or the content of a media message (its "file" inside) as its JSON. */
typedef struct { char *url, *json; } Source;

char *str_dup(const char *s);
void wr_opt_str(RustBuffer *b, const char *s);
const char *user_name(const char *user);    /* locked: the display name, or NULL */
#endif

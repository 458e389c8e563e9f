/* Stand-in for the native Matrix SDK library (libmatrix_sdk_ffi): neither a homeserver nor the real
 * SDK, no network and no cryptography. ClientBuilder → Client: login (a session with a plain token
 * "stand-in.<user id>.<device id>"), restoreSession, logout, the profile (name, avatar, thumbnails of
 * the stored bytes), the sync service and its room list service. Users are shared by every client of
 * the process, keyed by user id. */
#define _POSIX_C_SOURCE 200809L
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "world.h"

#define FN(name) uniffi_matrix_sdk_ffi_fn_##name
#define OBJECT(x) \
    int64_t FN(clone_##x)(int64_t h, RustCallStatus *st) { (void)st; return h; } \
    void FN(free_##x)(int64_t h, RustCallStatus *st) { (void)h; (void)st; }
OBJECT(clientbuilder) OBJECT(sqlitestorebuilder) OBJECT(client) OBJECT(mediasource)
OBJECT(syncservicebuilder) OBJECT(syncservice) OBJECT(roomlistservice) OBJECT(roomlist)

pthread_mutex_t world = PTHREAD_MUTEX_INITIALIZER;

char *str_dup(const char *s) { return s ? strdup(s) : NULL; }
void wr_opt_str(RustBuffer *b, const char *s) { wr_u8(b, s != NULL); if (s) wr_str(b, s); }
RustBuffer client_error(const char *msg) {
    RustBuffer b = {0};
    wr_i32(&b, 1); wr_str(&b, msg); wr_u8(&b, 0);
    return b;
}

typedef struct User { char *id, *name, *avatar, *password; struct User *next; } User;
typedef struct Media { char *url; RustBuffer bytes; struct Media *next; } Media;
static User *users;
static Media *media;
static int counter;

static User *user(const char *id) {
    User *u;
    for (u = users; u; u = u->next) if (!strcmp(u->id, id)) return u;
    u = calloc(1, sizeof *u);
    u->id = str_dup(id); u->next = users; users = u;
    return u;
}
const char *user_name(const char *id) { return user(id)->name; }

/* ClientBuilder: only the homeserver matters here; every other setting is taken and dropped. */
int64_t FN(constructor_clientbuilder_new)(RustCallStatus *st) { (void)st; return H(calloc(1, sizeof(Client))); }
int64_t FN(method_clientbuilder_homeserver_url)(int64_t p, RustBuffer url, RustCallStatus *st) {
    (void)st; free(P(Client, p)->homeserver); P(Client, p)->homeserver = rb_cstr(url); rb_free(url); return p;
}
#define TAKES_BUFFER(m) int64_t FN(method_clientbuilder_##m)(int64_t p, RustBuffer v, RustCallStatus *st) { (void)st; rb_free(v); return p; }
#define TAKES_VALUE(m, T) int64_t FN(method_clientbuilder_##m)(int64_t p, T v, RustCallStatus *st) { (void)st; (void)v; return p; }
TAKES_BUFFER(backup_download_strategy) TAKES_BUFFER(decryption_settings) TAKES_BUFFER(room_key_recipient_strategy)
TAKES_BUFFER(sliding_sync_version_builder) TAKES_BUFFER(user_agent)
TAKES_VALUE(auto_enable_backups, int8_t) TAKES_VALUE(auto_enable_cross_signing, int8_t)
TAKES_VALUE(enable_share_history_on_invite, int8_t) TAKES_VALUE(sqlite_store, int64_t) TAKES_VALUE(set_session_delegate, int64_t)
int64_t FN(method_clientbuilder_build)(int64_t p) {
    Client *c = calloc(1, sizeof *c);
    c->homeserver = str_dup(P(Client, p)->homeserver ? P(Client, p)->homeserver : "https://cercle.example");
    c->timeline_limit = 20;
    return fut_i64(H(c));
}
int64_t FN(constructor_sqlitestorebuilder_new)(RustBuffer data, RustBuffer cache, RustCallStatus *st) {
    (void)st; rb_free(data); rb_free(cache); return H(calloc(1, 1));
}
int64_t FN(method_sqlitestorebuilder_key)(int64_t p, RustBuffer key, RustCallStatus *st) { (void)st; rb_free(key); return p; }

/* Session. */
static const char *signed_in(const char *value, RustCallStatus *st) {
    if (!value) st_error(st, client_error("The client is not signed in"));
    return value;
}

/* Strings of a session that ends are left allocated: another thread may still be reading them. */
static void sign_in(Client *c, char *user_id, char *device, char *token, char *homeserver) {
    LOCK();
    c->user = user_id; c->device = device; c->token = token;
    if (homeserver) c->homeserver = homeserver;
    user(user_id);
    UNLOCK();
}

int64_t FN(method_client_login)(int64_t p, RustBuffer username, RustBuffer password, RustBuffer name, RustBuffer device) {
    Client *c = P(Client, p);
    char *login = rb_cstr(username), *secret = rb_cstr(password);
    Rd r = rd_of(device);
    char *dev = rd_u8(&r) ? rd_str(&r) : NULL, id[300], token[400];
    int ok = *secret && !c->user;
    /* A bare localpart is completed with the homeserver's host. */
    if (login[0] == '@' && strchr(login, ':')) snprintf(id, sizeof id, "%s", login);
    else {
        const char *host = strstr(c->homeserver, "://") ? strstr(c->homeserver, "://") + 3 : c->homeserver;
        snprintf(id, sizeof id, "@%s:%.*s", login + (login[0] == '@'), (int)strcspn(host, "/:"), host);
    }
    /* An account keeps the password it first signs in with and refuses any other. */
    LOCK();
    User *u = user(id);
    if (ok && !u->password) u->password = str_dup(secret);
    ok = ok && !strcmp(u->password, secret);
    UNLOCK();
    if (!dev) {
        char made[24];
        LOCK(); snprintf(made, sizeof made, "STANDIN%05d", ++counter); UNLOCK();
        dev = str_dup(made);
    }
    snprintf(token, sizeof token, "stand-in.%s.%s", id, dev);
    if (ok) sign_in(c, str_dup(id), dev, str_dup(token), NULL); else free(dev);
    free(login); free(secret); rb_free(username); rb_free(password); rb_free(name); rb_free(device);
    return ok ? fut_void() : fut_error(client_error(c->user ? "Already signed in" : "Wrong password"));
}

/* Session(accessToken, refreshToken?, userId, deviceId, homeserverUrl, oauthData?, slidingSyncVersion). */
int64_t FN(method_client_restore_session)(int64_t p, RustBuffer session) {
    Rd r = rd_of(session);
    char *token = rd_str(&r);
    if (rd_u8(&r)) free(rd_str(&r));
    char *id = rd_str(&r), *device = rd_str(&r), *homeserver = rd_str(&r);
    sign_in(P(Client, p), id, device, token, homeserver);
    rb_free(session);
    return fut_void();
}

RustBuffer FN(method_client_session)(int64_t p, RustCallStatus *st) {
    Client c = *P(Client, p);
    RustBuffer b = {0};
    if (!signed_in(c.user, st)) return b;
    wr_str(&b, c.token); wr_u8(&b, 0); wr_str(&b, c.user); wr_str(&b, c.device);
    wr_str(&b, c.homeserver); wr_u8(&b, 0); wr_i32(&b, 2 /* NATIVE */);
    return b;
}

int64_t FN(method_client_logout)(int64_t p) {
    Client *c = P(Client, p);
    if (!c->user) return fut_error(client_error("The client is not signed in"));
    LOCK(); c->user = c->device = c->token = NULL; UNLOCK();
    return fut_void();
}

RustBuffer FN(method_client_user_id)(int64_t p, RustCallStatus *st) {
    const char *v = signed_in(P(Client, p)->user, st);
    return v ? rb_str(v) : (RustBuffer){0};
}
RustBuffer FN(method_client_device_id)(int64_t p, RustCallStatus *st) {
    const char *v = signed_in(P(Client, p)->device, st);
    return v ? rb_str(v) : (RustBuffer){0};
}
RustBuffer FN(method_client_homeserver)(int64_t p, RustCallStatus *st) { (void)st; return rb_str(P(Client, p)->homeserver); }
RustBuffer FN(method_client_sliding_sync_version)(int64_t p, RustCallStatus *st) {
    (void)p; (void)st;
    RustBuffer b = {0};
    wr_i32(&b, 2 /* NATIVE */);
    return b;
}

/* Encryption and verification belong to encryption.c; these fallbacks only let the library link
 * without it. */
__attribute__((weak)) int64_t encryption_for(const char *user_id, const char *device_id) {
    (void)user_id; (void)device_id; return 0;
}
__attribute__((weak)) int64_t verification_controller_for(const char *user_id, const char *device_id) {
    (void)user_id; (void)device_id; return 0;
}
int64_t FN(method_client_encryption)(int64_t p, RustCallStatus *st) {
    Client c = *P(Client, p);
    if (!c.user) { st_panic(st, "The client is not signed in"); return 0; }
    return encryption_for(c.user, c.device);
}
int64_t FN(method_client_get_session_verification_controller)(int64_t p) {
    Client c = *P(Client, p);
    if (!c.user) return fut_error(client_error("The client is not signed in"));
    return fut_i64(verification_controller_for(c.user, c.device));
}

/* The client delegate is kept by nobody: nothing here fails authentication. */
static void nothing(void *arg) { (void)arg; }
RustBuffer FN(method_client_set_delegate)(int64_t p, RustBuffer delegate, RustCallStatus *st) {
    (void)p; (void)st;
    RustBuffer b = {0};
    rb_free(delegate);
    wr_u8(&b, 1); wr_i64(&b, task_new(nothing, NULL));
    return b;
}
int64_t FN(method_client_enable_all_send_queues)(int64_t p, int8_t enable) { (void)p; (void)enable; return fut_void(); }

/* Profile. */
int64_t FN(method_client_display_name)(int64_t p) {
    const char *me = P(Client, p)->user;   /* read once: logout may clear it meanwhile */
    if (!me) return fut_error(client_error("The client is not signed in"));
    LOCK();
    const char *name = user(me)->name;
    /* Without a name the localpart stands in, as a homeserver sets it at registration. */
    RustBuffer b = name ? rb_str(name) : rb_from(me + 1, strcspn(me + 1, ":"));
    UNLOCK();
    return fut_rb(b);
}

int64_t FN(method_client_avatar_url)(int64_t p) {
    const char *me = P(Client, p)->user;
    if (!me) return fut_error(client_error("The client is not signed in"));
    RustBuffer b = {0};
    LOCK(); wr_opt_str(&b, user(me)->avatar); UNLOCK();
    return fut_rb(b);
}

int64_t FN(method_client_set_display_name)(int64_t p, RustBuffer name) {
    const char *me = P(Client, p)->user;
    if (!me) { rb_free(name); return fut_error(client_error("The client is not signed in")); }
    LOCK(); User *u = user(me); free(u->name); u->name = rb_cstr(name); UNLOCK();
    rb_free(name);
    return fut_void();
}

static void set_avatar(const char *me, char *url) {
    LOCK(); User *u = user(me); free(u->avatar); u->avatar = url; UNLOCK();
}

/* The bytes come as a ByteArray (i32 length, then the bytes); they are kept whole under a new mxc URL. */
int64_t FN(method_client_upload_avatar)(int64_t p, RustBuffer mime, RustBuffer data) {
    const char *me = P(Client, p)->user;
    rb_free(mime);
    if (!me) { rb_free(data); return fut_error(client_error("The client is not signed in")); }
    Media *m = calloc(1, sizeof *m);
    char url[300];
    Rd r = rd_of(data);
    int32_t n = rd_i32(&r);
    m->bytes = rb_from(data.data + 4, n < 0 || n > data.len - 4 ? 0 : n);
    rb_free(data);
    LOCK();
    snprintf(url, sizeof url, "mxc://%s/avatar%d", strchr(me, ':') + 1, ++counter);
    m->url = str_dup(url); m->next = media; media = m;
    UNLOCK();
    set_avatar(me, str_dup(url));
    return fut_void();
}

int64_t FN(method_client_remove_avatar)(int64_t p) {
    const char *me = P(Client, p)->user;
    if (!me) return fut_error(client_error("The client is not signed in"));
    set_avatar(me, NULL);
    return fut_void();
}

int64_t FN(constructor_mediasource_from_url)(RustBuffer url, RustCallStatus *st) {
    (void)st;
    Source *s = calloc(1, sizeof *s);
    s->url = rb_cstr(url);
    rb_free(url);
    return H(s);
}
RustBuffer FN(method_mediasource_to_json)(int64_t p, RustCallStatus *st) {
    (void)st;
    char json[400];
    if (P(Source, p)->json) return rb_str(P(Source, p)->json);
    snprintf(json, sizeof json, "{\"url\":\"%s\"}", P(Source, p)->url);
    return rb_str(json);
}

/* A thumbnail gives back the stored bytes as they were uploaded, whatever the size asked. */
int64_t FN(method_client_get_media_thumbnail)(int64_t p, int64_t source, int64_t width, int64_t height) {
    (void)p; (void)width; (void)height;
    RustBuffer b = {0};
    int found = 0;
    LOCK();
    for (Media *m = media; m; m = m->next) if (P(Source, source)->url && !strcmp(m->url, P(Source, source)->url)) {
        wr_i32(&b, (int32_t)m->bytes.len); wr_bytes(&b, m->bytes.data, m->bytes.len); found = 1; break;
    }
    UNLOCK();
    return found ? fut_rb(b) : fut_error(client_error("Media not found"));
}

/* Sync service: a state (IDLE 1, RUNNING 2) told to its observers; the room list service does nothing
 * that the rooms' own state does not already show. */
typedef struct { Client *c; int32_t state; } Sync;
static VTable *sync_vt;
void FN(init_callback_vtable_syncservicestateobserver)(VTable *vt) { sync_vt = vt; }

int64_t FN(method_client_sync_service)(int64_t p, RustCallStatus *st) { (void)st; return p; }
int64_t FN(method_syncservicebuilder_with_room_list_timeline_limit)(int64_t p, int32_t limit, RustCallStatus *st) {
    (void)st; P(Client, p)->timeline_limit = limit; return p;
}
int64_t FN(method_syncservicebuilder_finish)(int64_t p) {
    Sync *s = calloc(1, sizeof *s);
    s->c = P(Client, p); s->state = 1;
    return fut_i64(H(s));
}
int64_t FN(method_syncservice_state)(int64_t p, int64_t listener, RustCallStatus *st) {
    (void)st;
    LOCK(); Sub *s = sub_add(&sync_vt, P(Sync, p), 0, listener); UNLOCK();
    return task_new(sub_cancel, s);
}
static int64_t set_state(int64_t p, int32_t state) {
    Calls calls = {0};
    LOCK();
    P(Sync, p)->state = state;
    for (Sub *s = subs; s; s = s->next) if (s->owner == P(Sync, p) && !s->cancelled) {
        RustBuffer b = {0};
        wr_i32(&b, state);
        calls_add(&calls, s, b);
    }
    UNLOCK();
    calls_run(&calls);
    return fut_void();
}
int64_t FN(method_syncservice_start)(int64_t p) { return set_state(p, 2); }
int64_t FN(method_syncservice_stop)(int64_t p) { return set_state(p, 1); }
int64_t FN(method_syncservice_room_list_service)(int64_t p, RustCallStatus *st) { (void)st; return p; }
int64_t FN(method_roomlistservice_all_rooms)(int64_t p) { return fut_i64(p); }
int64_t FN(method_roomlistservice_set_room_subscriptions)(int64_t p, RustBuffer ids) { (void)p; rb_free(ids); return fut_void(); }
void FN(method_roomlistservice_remove_room_subscriptions)(int64_t p, RustBuffer ids, RustCallStatus *st) { (void)p; (void)st; rb_free(ids); }

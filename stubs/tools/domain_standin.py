#!/usr/bin/env python3
# Stand-in for the server and node manager processes that a domain's bin scripts start. The WLST
# stand-in copies these scripts (startWebLogic.sh, startManagedWebLogic.sh, stopWebLogic.sh,
# startNodeManager.sh and this file) from <stand-in home>/wlserver/common/bin/domain into
# <domain>/bin when it writes a domain; standardactions lays them out there.
#   server NAME      listens on 127.0.0.1 at the server's ListenPort (from <domain>/config/config.json,
#                    default 7001) until asked to stop; GET /weblogic/ready answers 200 and
#                    GET /weblogic/shutdown answers 200 and ends the process. The server keeps its
#                    state in <domain>/config/runtime.json, where the WLST stand-in keeps server
#                    states: RUNNING while it listens, SHUTDOWN when it ends, and it ends when WLST
#                    shutdown() sets SHUTDOWN there. A boot identity file named in JAVA_OPTIONS with
#                    RemoveBootIdentity=true is removed once read.
#   stop NAME        sends /weblogic/shutdown to the server.
#   nodemanager      listens on 127.0.0.1 at the node manager port (nodemanager/nodemanager.properties
#                    ListenPort, else the domain's NodeManager ListenPort, default 5556) and takes
#                    lines "START <server>" (runs the server's start script), "KILL <server>" and
#                    "QUIT"; each gets one reply line, "OK ..." or "ERROR ...".
import http.server
import json
import os
import re
import socketserver
import subprocess
import sys
import urllib.request

BIN = os.path.dirname(os.path.abspath(__file__))
DOMAIN = os.path.dirname(BIN)


def config():
    with open(os.path.join(DOMAIN, 'config', 'config.json')) as f:
        return json.load(f)


def children(node, folder):
    kids = node.get('children', {})
    return kids.get(folder) or kids.get(folder + 's') or {}


def admin_server_name():
    return config().get('attrs', {}).get('AdminServerName', 'AdminServer')


def server_port(name):
    server = children(config(), 'Server').get(name)
    if server is None:
        sys.exit('server %s is not in the domain at %s' % (name, DOMAIN))
    return int(server.get('attrs', {}).get('ListenPort', 7001))


def node_manager_port():
    props = os.path.join(DOMAIN, 'nodemanager', 'nodemanager.properties')
    if os.path.exists(props):
        with open(props) as f:
            for line in f:
                key, _, value = line.strip().partition('=')
                if key == 'ListenPort':
                    return int(value)
    for machine in children(config(), 'Machine').values():
        for nm in children(machine, 'NodeManager').values():
            if 'ListenPort' in nm.get('attrs', {}):
                return int(nm['attrs']['ListenPort'])
    return 5556


def runtime_states():
    path = os.path.join(DOMAIN, 'config', 'runtime.json')
    if not os.path.isfile(path):
        return {}
    with open(path) as f:
        text = f.read()
    return json.loads(text) if text.strip() else {}


def set_state(name, state):
    states = runtime_states()
    states[name] = state
    path = os.path.join(DOMAIN, 'config', 'runtime.json')
    with open(path + '.tmp', 'w') as f:
        json.dump(states, f)
    os.replace(path + '.tmp', path)


def remove_boot_identity():
    options = os.environ.get('JAVA_OPTIONS', '')
    boot = re.search(r'-Dweblogic\.system\.BootIdentityFile=(\S+)', options)
    if boot and '-Dweblogic.system.RemoveBootIdentity=true' in options and os.path.exists(boot.group(1)):
        os.remove(boot.group(1))


def run_server(name):
    port = server_port(name)
    remove_boot_identity()

    class Handler(http.server.BaseHTTPRequestHandler):
        def do_GET(self):
            if self.path not in ('/weblogic/ready', '/weblogic/shutdown'):
                self.send_error(404)
                return
            self.send_response(200)
            self.end_headers()
            self.wfile.write(b'RUNNING\n' if self.path == '/weblogic/ready' else b'SHUTDOWN\n')
            if self.path == '/weblogic/shutdown':
                self.server.stopping = True

        def log_message(self, *args):
            pass

    with http.server.HTTPServer(('127.0.0.1', port), Handler) as server:
        server.stopping = False
        server.timeout = 0.5
        set_state(name, 'RUNNING')
        print('Server %s of domain %s listening on 127.0.0.1:%d' % (name, DOMAIN, port), flush=True)
        while not server.stopping and runtime_states().get(name) != 'SHUTDOWN':
            server.handle_request()
    set_state(name, 'SHUTDOWN')
    print('Server %s stopped' % name, flush=True)


def stop_server(name):
    try:
        urllib.request.urlopen('http://127.0.0.1:%d/weblogic/shutdown' % server_port(name), timeout=10).read()
    except OSError as e:
        sys.exit('server %s is not running: %s' % (name, e))


def start_script(server):
    script = 'startWebLogic.sh' if server == admin_server_name() else 'startManagedWebLogic.sh'
    env = dict(os.environ, SERVER_NAME=server)
    log_dir = os.path.join(DOMAIN, 'servers', server, 'logs')
    os.makedirs(log_dir, exist_ok=True)
    with open(os.path.join(log_dir, server + '.out'), 'a') as out:
        subprocess.Popen([os.path.join(BIN, script), server], env=env, stdout=out, stderr=subprocess.STDOUT,
                         stdin=subprocess.DEVNULL, start_new_session=True)


def run_node_manager():
    port = node_manager_port()

    class Handler(socketserver.StreamRequestHandler):
        def handle(self):
            for raw in self.rfile:
                command, _, server = raw.decode().strip().partition(' ')
                try:
                    if command == 'START':
                        server_port(server)
                        start_script(server)
                    elif command == 'KILL':
                        stop_server(server)
                    elif command == 'QUIT':
                        self.server.stopping = True
                    else:
                        raise ValueError('unknown command ' + command)
                    reply = 'OK %s %s' % (command, server)
                except (SystemExit, ValueError, OSError) as e:
                    reply = 'ERROR %s' % e
                self.wfile.write((reply + '\n').encode())
                self.wfile.flush()
                if self.server.stopping:
                    return

    socketserver.TCPServer.allow_reuse_address = True
    with socketserver.TCPServer(('127.0.0.1', port), Handler) as nm:
        nm.stopping = False
        print('Node manager of domain %s listening on 127.0.0.1:%d' % (DOMAIN, port), flush=True)
        while not nm.stopping:
            nm.handle_request()


if __name__ == '__main__':
    mode = sys.argv[1]
    if mode == 'server':
        run_server(sys.argv[2] if len(sys.argv) > 2 and sys.argv[2] else admin_server_name())
    elif mode == 'stop':
        stop_server(sys.argv[2] if len(sys.argv) > 2 and sys.argv[2] else admin_server_name())
    else:
        run_node_manager()
